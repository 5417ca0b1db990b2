/*
 * Binds an activity's top bar. The left and right text views fill fields and call onGoBack and
 * onLight through debounced listeners, while the title view is only assigned. unbind clears the
 * three fields, detaches both listeners, and throws if it is called twice.
 */
package com.belberix.client.ui;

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

  private View view2131755352;

  private View view2131755355;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  @UiThread
  public ZxingCustomActivity_ViewBinding(ZxingCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingCustomActivity_ViewBinding(final ZxingCustomActivity target, View source) {
    this.target = target;

    View view;
    // Found once and cast, so one view backs both the leftTv field and the onGoBack listener. The
    // right view follows the same pattern with onLight.
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "field 'leftTv' and method 'onGoBack'");
    target.leftTv = Utils.castView(view, R.id.tv_topbar_left, "field 'leftTv'", TextView.class);
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'rightTv' and method 'onLight'");
    target.rightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'rightTv'", TextView.class);
    view2131755355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingCustomActivity target = this.target;
    // Clearing target before anything else means a repeated unbind throws here instead of reaching
    // the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.titleTv = null;
    target.rightTv = null;

    view2131755352.setOnClickListener(null);
    view2131755352 = null;
    view2131755355.setOnClickListener(null);
    view2131755355 = null;
  }
}
