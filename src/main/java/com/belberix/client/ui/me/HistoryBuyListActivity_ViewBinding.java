/*
 * Binds views and click handlers onto a HistoryBuyListActivity instance, and clears them again on
 * unbind. The constructor finds each required view under the source view and assigns it to the
 * activity's fields. It then attaches debouncing click listeners that forward to the activity's
 * onOpenCart and onGoBack methods. The cart and back views are kept here so unbind can detach
 * their listeners. unbind works once; a second call throws.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

public class HistoryBuyListActivity_ViewBinding implements Unbinder {
  private HistoryBuyListActivity target;

  private View cartView;

  private View topbarLeftView;

  @UiThread
  public HistoryBuyListActivity_ViewBinding(HistoryBuyListActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched for across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryBuyListActivity_ViewBinding(final HistoryBuyListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    // One lookup serves both the mCartIv field and the click handler; the description string is
    // what appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIv' and method 'onOpenCart'");
    target.mCartIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    cartView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // re-enable has run, so a quick double tap calls onOpenCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCart();
      }
    });
    target.rlEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rl_empty_product_list, "field 'rlEmptyProductList'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    HistoryBuyListActivity target = this.target;
    // Guard makes a repeated unbind fail loudly instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProductRv = null;
    target.mCartIv = null;
    target.rlEmptyProductList = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point back at the activity.
    cartView.setOnClickListener(null);
    cartView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
