/*
 * Binds a fragment's layout views to its fields and its click handlers. The constructor finds each
 * required view under the given root and assigns it to a fragment field, and some views get a
 * debounced click listener that calls a fragment method. This object keeps its own reference to
 * every view that has a listener. unbind undoes all of this by nulling the fragment's fields and
 * detaching each listener. Build the binding only after the layout exists, and call unbind at most
 * once, since a second call throws.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.belberix.client.R;
import com.youth.banner.Banner;

public class PurchaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private PurchaseFragment target;

  /**
   * Each stored view field below is held only so unbind can remove the click listener set on it.
   * None of them is read anywhere else in this class.
   */
  private View view2131755353;

  private View view2131755845;

  private View view2131755848;

  private View view2131755851;

  private View view2131755836;

  private View view2131755838;

  private View view2131755840;

  private View view2131755842;

  private View view2131755490;

  private View view2131755574;

  private View view2131755831;

  private View view2131755832;

  private View view2131755833;

  private View view2131755834;

  /**
   * Must run on the main thread. source is the root that every lookup searches. Each required
   * lookup throws IllegalStateException, with the quoted description in its message, when the id
   * is missing. A layout that lacks any of these ids therefore fails here instead of leaving a
   * null field. Only this two-argument form exists, so the caller must pass the root view.
   */
  @UiThread
  public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, because the listener needs a plain View while the
    // field may need a cast type.
    View view;
    target.mToolbar10 = Utils.findRequiredViewAsType(source, R.id.topbar_10, "field 'mToolbar10'", Toolbar.class);
    target.mToolbar20 = Utils.findRequiredViewAsType(source, R.id.topbar_20, "field 'mToolbar20'", Toolbar.class);
    // The title is found once as a plain View and then cast to TextView for the field, so the same
    // instance backs both the field and the listener. castView throws if the view at that id is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_topbar_title, "field 'mClientNameTv' and method 'onClientList'");
    target.mClientNameTv = Utils.castView(view, R.id.tv_topbar_title, "field 'mClientNameTv'", TextView.class);
    view2131755353 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // looper, so a fast double tap calls onClientList only once. The anonymous listener captures
    // the final target, so it keeps the fragment reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClientList();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mSliderBanner = Utils.findRequiredViewAsType(source, R.id.banner_slider, "field 'mSliderBanner'", Banner.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.mRecommend1Iv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_product_1, "field 'mRecommend1Iv'", ImageView.class);
    target.mRecommend2Iv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_product_2, "field 'mRecommend2Iv'", ImageView.class);
    target.mRecommend3Iv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_product_3, "field 'mRecommend3Iv'", ImageView.class);
    target.mRecommend4Iv = Utils.findRequiredViewAsType(source, R.id.iv_recommend_product_4, "field 'mRecommend4Iv'", ImageView.class);
    target.mPromotionBanner = Utils.findRequiredViewAsType(source, R.id.banner_recommend_promotion, "field 'mPromotionBanner'", Banner.class);
    // The same find-then-cast pattern is used for the hot, sale and new images. Each image fills a
    // field and also triggers its own handler.
    view = Utils.findRequiredView(source, R.id.iv_hot, "field 'mHotIv' and method 'onHot'");
    target.mHotIv = Utils.castView(view, R.id.iv_hot, "field 'mHotIv'", ImageView.class);
    view2131755845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHot();
      }
    });
    target.mHotTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_hot, "field 'mHotTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sale, "field 'mSaleIv' and method 'onSale'");
    target.mSaleIv = Utils.castView(view, R.id.iv_sale, "field 'mSaleIv'", ImageView.class);
    view2131755848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSale();
      }
    });
    target.mSaleTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_sale, "field 'mSaleTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'mNewIv' and method 'onNew'");
    target.mNewIv = Utils.castView(view, R.id.iv_new, "field 'mNewIv'", ImageView.class);
    view2131755851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNew();
      }
    });
    target.mNewTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_new, "field 'mNewTabLayout'", CommonTabLayout.class);
    target.mAdMidBanner = Utils.findRequiredViewAsType(source, R.id.banner_ad_mid, "field 'mAdMidBanner'", Banner.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    // The four product rows only carry click handlers, so nothing is assigned on the fragment. The
    // binding's own field is the only reference kept, and it exists so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_recommend_product_1, "method 'onGoProduct1'");
    view2131755836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoProduct1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_product_2, "method 'onGoProduct2'");
    view2131755838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoProduct2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_product_3, "method 'onGoProduct3'");
    view2131755840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoProduct3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend_product_4, "method 'onGoProduct4'");
    view2131755842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoProduct4();
      }
    });
    // The search, scan and four shortcut views below also get handlers without any fragment field.
    view = Utils.findRequiredView(source, R.id.edt_topbar_title, "method 'onGoSearch'");
    view2131755490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topbar_left, "method 'openScan'");
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promotion, "method 'onPromotion'");
    view2131755831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_product, "method 'onNewProduct'");
    view2131755832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_coupon, "method 'onGetCoupon'");
    view2131755833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_control_product, "method 'onControlProduct'");
    view2131755834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onControlProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding views after unbind. Code
    // in the fragment that reads these fields afterwards gets null.
    target.mToolbar10 = null;
    target.mToolbar20 = null;
    target.mClientNameTv = null;
    target.refreshLayout = null;
    target.mSliderBanner = null;
    target.marqueeView = null;
    target.mRecommend1Iv = null;
    target.mRecommend2Iv = null;
    target.mRecommend3Iv = null;
    target.mRecommend4Iv = null;
    target.mPromotionBanner = null;
    target.mHotIv = null;
    target.mHotTabLayout = null;
    target.mSaleIv = null;
    target.mSaleTabLayout = null;
    target.mNewIv = null;
    target.mNewTabLayout = null;
    target.mAdMidBanner = null;
    target.mProductRv = null;

    // Removing each listener breaks the path from the view back to the captured fragment. The
    // stored reference is dropped only after setOnClickListener has used it.
    view2131755353.setOnClickListener(null);
    view2131755353 = null;
    view2131755845.setOnClickListener(null);
    view2131755845 = null;
    view2131755848.setOnClickListener(null);
    view2131755848 = null;
    view2131755851.setOnClickListener(null);
    view2131755851 = null;
    view2131755836.setOnClickListener(null);
    view2131755836 = null;
    view2131755838.setOnClickListener(null);
    view2131755838 = null;
    view2131755840.setOnClickListener(null);
    view2131755840 = null;
    view2131755842.setOnClickListener(null);
    view2131755842 = null;
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755831.setOnClickListener(null);
    view2131755831 = null;
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
    view2131755833.setOnClickListener(null);
    view2131755833 = null;
    view2131755834.setOnClickListener(null);
    view2131755834 = null;
  }
}
