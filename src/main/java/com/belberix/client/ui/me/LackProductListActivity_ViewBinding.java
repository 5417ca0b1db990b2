/*
 * Assigns LackProductListActivity's title view, recycler view and empty-list layout from a source
 * view. It routes debounced clicks on the back view to onGoBack. unbind nulls those fields and
 * removes the back listener, and it throws if the bindings were already cleared.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class LackProductListActivity_ViewBinding implements Unbinder {
  private LackProductListActivity target;

  private View topbarLeftView;

  @UiThread
  public LackProductListActivity_ViewBinding(LackProductListActivity target) {
    // Binding against the decor view lets every lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LackProductListActivity_ViewBinding(final LackProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    target.rlEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rl_empty_product_list, "field 'rlEmptyProductList'", RelativeLayout.class);
    // The back view has no field on the activity; it is held here only so unbind can detach its
    // listener.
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
    LackProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProductRv = null;
    target.rlEmptyProductList = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
