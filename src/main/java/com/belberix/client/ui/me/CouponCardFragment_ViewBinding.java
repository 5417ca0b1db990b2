/*
 * The constructor looks up each field's view by id in the given root and assigns it to the
 * fragment. unbind sets both fields back to null and drops the fragment reference, so a second
 * unbind throws.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

/**
 * Binds CouponCardFragment's refresh layout and coupon list in the fragment's inflated view.
 */
public class CouponCardFragment_ViewBinding implements Unbinder {
  private CouponCardFragment target;

  @UiThread
  public CouponCardFragment_ViewBinding(CouponCardFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from the view or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mCouponRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCardFragment target = this.target;
    // Clearing target first means each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mCouponRv = null;
  }
}
