/*
 * Binds a CouponListActivity's title, tab layout, department text and right top-bar text to views
 * found by id in the given root, and routes left top-bar clicks to onGoBack. Unlike the left view,
 * the right top-bar text gets no listener here, so any click handling for it is left to the
 * activity. unbind nulls the four fields and detaches the one listener.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  private View view2131231072;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    // Passing the decor view searches the whole window, so every id used below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", CommonTabLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131231072 = view;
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
    CouponListActivity target = this.target;
    // this.target doubles as the flag for whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabLayout = null;
    target.tvDepartment = null;
    target.tvTopbarRight = null;

    view2131231072.setOnClickListener(null);
    view2131231072 = null;
  }
}
