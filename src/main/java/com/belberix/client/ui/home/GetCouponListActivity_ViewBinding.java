/*
 * Connects a GetCouponListActivity to its layout. The constructor finds the title, refresh layout
 * and coupon list by id, stores them in the activity's fields, and wires the top-bar back control
 * to onGoBack. The one-argument constructor searches the window's decor view. unbind nulls the
 * fields and detaches the listener.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

public class GetCouponListActivity_ViewBinding implements Unbinder {
  private GetCouponListActivity target;

  /**
   * Holds the back control so unbind can remove its click listener.
   */
  private View view2131755352;

  @UiThread
  public GetCouponListActivity_ViewBinding(GetCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponListActivity_ViewBinding(final GetCouponListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mCouponRv'", RecyclerView.class);
    // The lookup fails with an exception naming onGoBack if the layout has no such control.
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131755352 = view;
    // Debouncing ignores a tap that follows an earlier one too closely, so a double tap calls
    // onGoBack once.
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
    GetCouponListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.refreshLayout = null;
    target.mCouponRv = null;

    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
