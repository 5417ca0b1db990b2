/*
 * Puts the product detail screen's views into the matching fields of
 * ProductDetail_SalesmanActivity, links five click targets to its handler methods, and undoes both
 * in unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor accepts any root view. The constructor looks up each view in turn and
 * keeps every clicked view in a private field, so unbind can remove that view's listener. unbind
 * may run only once. Afterwards the activity's bound fields are null and the views no longer call
 * back into it.
 */
package com.belberix.client.ui.salesman.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;
import com.youth.banner.Banner;

public class ProductDetail_SalesmanActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null value is
   * also the sign that the bindings were cleared.
   */
  private ProductDetail_SalesmanActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. The add-cart and back views
   * have no field on the activity, just a handler.
   */
  private View couponRlView;

  private View promotionRlView;

  private View cartIconView;

  private View addCartView;

  private View goBackView;

  @UiThread
  public ProductDetail_SalesmanActivity_ViewBinding(ProductDetail_SalesmanActivity target) {
    // The decor view is the root of the window, so it can reach every id in the activity's
    // content. The lookups below throw if that content has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetail_SalesmanActivity_ViewBinding(ProductDetail_SalesmanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the field when the id is
    // missing or the view has another type. A layout that no longer matches fails here instead of
    // leaving a null behind.
    target.mTopBarTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTopBarTitleTv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mManufactureSpecTv = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_spec, "field 'mManufactureSpecTv'", TextView.class);
    target.mValidityTv = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mValidityTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
    target.mOpriceTv = Utils.findRequiredViewAsType(source, R.id.tv_oprice, "field 'mOpriceTv'", TextView.class);
    // The coupon row is both a field and a click target. It is found once as a plain View and cast
    // for the field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'mCouponRl' and method 'onCouponList'");
    target.mCouponRl = Utils.castView(view, R.id.rl_coupon, "field 'mCouponRl'", RelativeLayout.class);
    couponRlView = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener until its re-enable runs
    // on the main thread. A fast double tap therefore calls onCouponList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The cart icon follows the same pattern as the coupon row: it is stored as an ImageView field
    // and also routed to onGoCart.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIconIv' and method 'onGoCart'");
    target.mCartIconIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIconIv'", ImageView.class);
    cartIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCart();
      }
    });
    // The add-to-cart view is bound only for its handler, so the text in the error message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onAddCart'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    goBackView = view;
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
    ProductDetail_SalesmanActivity target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.mTopBarTitleTv = null;
    target.mBanner = null;
    target.mTitleTv = null;
    target.mManufactureSpecTv = null;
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

    // Each anonymous listener holds the activity through the captured constructor parameter.
    // Clearing it cuts that link from the view to the activity.
    couponRlView.setOnClickListener(null);
    couponRlView = null;
    promotionRlView.setOnClickListener(null);
    promotionRlView = null;
    cartIconView.setOnClickListener(null);
    cartIconView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
