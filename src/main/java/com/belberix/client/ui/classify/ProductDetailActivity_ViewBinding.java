/*
 * Binds the product detail screen's views to fields on a ProductDetailActivity and routes taps on
 * six views to its handler methods. The constructor looks up each view by id under a root view,
 * stores it on the activity, and attaches a DebouncingOnClickListener to each clickable one. It
 * also keeps its own reference to each clickable view so that unbind() can later detach those
 * listeners and clear every bound field. Construct it once the layout is in place, and call
 * unbind() at most once.
 */
package com.belberix.client.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null and uses that null to
   * detect a second call.
   */
  private ProductDetailActivity target;

  /**
   * These view fields exist only so unbind() can reach each clickable view again to remove its
   * listener, including the back button, which has no field on the activity.
   */
  private View couponRlView;

  private View promotionRlView;

  private View cartIconView;

  private View collectionView;

  private View addCartView;

  private View topbarLeftView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found; the layout must already be inflated, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class; the quoted text only names the field in that error message.
    target.mTopBarTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTopBarTitleTv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mManufactureTv = Utils.findRequiredViewAsType(source, R.id.tv_manufacture, "field 'mManufactureTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mSpecTv'", TextView.class);
    target.mValidityTv = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mValidityTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mOpriceTv = Utils.findRequiredViewAsType(source, R.id.tv_oprice, "field 'mOpriceTv'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance gets stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'mCouponRl' and method 'onCouponList'");
    target.mCouponRl = Utils.castView(view, R.id.rl_coupon, "field 'mCouponRl'", RelativeLayout.class);
    couponRlView = view;
    // The debouncing listener ignores a further click on any debounced view until the first has
    // been handled, so a double tap does not open the coupon list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the final target captured from the constructor, which is why unbind()
        // must remove it to stop the view referring to the activity.
        target.onCouponList();
      }
    });
    target.mCoupon1Tv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_1, "field 'mCoupon1Tv'", TextView.class);
    target.mCoupon2Tv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_2, "field 'mCoupon2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_promotion, "field 'mPromotionRl' and method 'onPromotion'");
    target.mPromotionRl = Utils.castView(view, R.id.rl_promotion, "field 'mPromotionRl'", RelativeLayout.class);
    promotionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotion();
      }
    });
    target.mPromotionCategory1Tv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_category_1, "field 'mPromotionCategory1Tv'", TextView.class);
    target.mPromotionTitle1Tv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_title_1, "field 'mPromotionTitle1Tv'", TextView.class);
    target.mPromotionCategory2Tv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_category_2, "field 'mPromotionCategory2Tv'", TextView.class);
    target.mPromotionTitle2Tv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_title_2, "field 'mPromotionTitle2Tv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIconIv' and method 'onGoCart'");
    target.mCartIconIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIconIv'", ImageView.class);
    cartIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv' and method 'onAddCollection'");
    target.mCollectionIv = Utils.castView(view, R.id.iv_collection, "field 'mCollectionIv'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCollection();
      }
    });
    // If any lookup throws, the fields assigned before it stay set and the listeners attached so
    // far stay attached.
    target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'flChange'", FrameLayout.class);
    target.llCouponSale = Utils.findRequiredViewAsType(source, R.id.ll_coupon_sale, "field 'llCouponSale'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'mAddCartTv' and method 'onAddCart'");
    target.mAddCartTv = Utils.castView(view, R.id.tv_add_cart, "field 'mAddCartTv'", TextView.class);
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCart();
      }
    });
    // The back button is only a click target, so it is found but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind() throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are nulled, so a second unbind() fails at
    // the check above even if a step below throws.
    this.target = null;

    target.mTopBarTitleTv = null;
    target.mBanner = null;
    target.mTitleTv = null;
    target.mManufactureTv = null;
    target.mSpecTv = null;
    target.mValidityTv = null;
    target.mUnitTv = null;
    target.mPriceTv = null;
    target.mOpriceTv = null;
    target.mCouponRl = null;
    target.mCoupon1Tv = null;
    target.mCoupon2Tv = null;
    target.mPromotionRl = null;
    target.mPromotionCategory1Tv = null;
    target.mPromotionTitle1Tv = null;
    target.mPromotionCategory2Tv = null;
    target.mPromotionTitle2Tv = null;
    target.mTabLayout = null;
    target.mCartIconIv = null;
    target.mCollectionIv = null;
    target.flChange = null;
    target.llCouponSale = null;
    target.mAddCartTv = null;

    // Every clickable view field is non-null after a completed constructor, so unbind() relies on
    // construction having finished without throwing.
    couponRlView.setOnClickListener(null);
    couponRlView = null;
    promotionRlView.setOnClickListener(null);
    promotionRlView = null;
    cartIconView.setOnClickListener(null);
    cartIconView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
