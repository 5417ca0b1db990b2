/*
 * Binds the scanner screen's title and right-hand text view to ZxingCustomActivity fields. It
 * sends right taps to openLight and left taps to goBack. Both clickable views are kept so unbind
 * can remove their listeners after nulling the two fields, and a second unbind throws.
 */
package com.belberix.client.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ZxingCustomActivity_ViewBinding implements Unbinder {
  private ZxingCustomActivity target;

  private View view2131755355;

  private View view2131755352;

  @UiThread
  public ZxingCustomActivity_ViewBinding(ZxingCustomActivity target) {
    // Uses the window's decor view, which contains the layout only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingCustomActivity_ViewBinding(final ZxingCustomActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    // The right view is both a field and a click target, so one lookup feeds castView and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'openLight'");
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'goBack'");
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;

    // The listeners hold target, so they are cleared before the view references are dropped.
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
