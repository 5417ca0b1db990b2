/*
 * Wires an OrderProductListActivity to its views. The constructor finds the title, the right-hand
 * text and the product RecyclerView and stores them in the activity's fields. It also gives the
 * back button a debounced click that calls onGoBack. unbind reverses this, clearing those fields
 * and the click listener, and can run only once.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class OrderProductListActivity_ViewBinding implements Unbinder {
  private OrderProductListActivity target;

  private View tvTopbarLeftView;

  @UiThread
  public OrderProductListActivity_ViewBinding(OrderProductListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProductListActivity_ViewBinding(final OrderProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    tvTopbarLeftView = view;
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
    OrderProductListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mProductRv = null;

    tvTopbarLeftView.setOnClickListener(null);
    tvTopbarLeftView = null;
  }
}
