/*
 * Binds three views of a HomeWebActivity into its fields, looked up in the decor view when only
 * the activity is given. Every lookup is required, so a missing id or a wrong type fails during
 * construction. unbind sets the fields to null and throws if it is called a second time.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberix.client.R;

/**
 * Binds HomeWebActivity's back text, title and web view; the activity sets its own listeners.
 */
public class HomeWebActivity_ViewBinding implements Unbinder {
  private HomeWebActivity target;

  @UiThread
  public HomeWebActivity_ViewBinding(HomeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWebActivity_ViewBinding(HomeWebActivity target, View source) {
    // The target is kept only so that unbind can clear its fields.
    this.target = target;

    target.tvTopbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_topbar_left, "field 'tvTopbarLeft'", TextView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.webView = null;
  }
}
