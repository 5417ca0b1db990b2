/*
 * Connects SettingActivity to its layout. The constructor looks up each required view by id under
 * the source view and stores three of them in the activity's fields. It also attaches a debouncing
 * click listener that forwards taps on seven views to the matching activity handler. It keeps its
 * own reference to each clicked view so that unbind can later detach those listeners. The calls
 * must come in order: construct once after the layout exists, then unbind once, because a second
 * unbind throws IllegalStateException.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.belberix.client.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each of these seven view fields is held only so unbind can remove its click listener and drop
   * the reference.
   */
  private View clearCacheView;

  private View bindMobileView;

  private View modifyPasswordView;

  private View helpView;

  private View aboutUsView;

  private View logoutView;

  private View topbarLeftView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    // findRequiredView fails with this description if the id is absent from source; the same view
    // then serves as both the field value and the click target.
    view = Utils.findRequiredView(source, R.id.stv_clear_cache, "field 'mClearCacheStv' and method 'onClearCache'");
    target.mClearCacheStv = Utils.castView(view, R.id.stv_clear_cache, "field 'mClearCacheStv'", SuperTextView.class);
    clearCacheView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a fast
    // double tap calls onClearCache once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_bind_mobile, "field 'stvBindMobile' and method 'onBindMobile'");
    target.stvBindMobile = Utils.castView(view, R.id.stv_bind_mobile, "field 'stvBindMobile'", SuperTextView.class);
    bindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindMobile();
      }
    });
    // The remaining five views are bound only for their click handlers, and the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.stv_modify_password, "method 'onModifyPwd'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_help, "method 'onHelp'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_about_us, "method 'onAboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onlogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlogout();
      }
    });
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and the listeners lets the views and activity be released;
    // after this the activity must not touch mTitle, mClearCacheStv or stvBindMobile.
    target.mTitle = null;
    target.mClearCacheStv = null;
    target.stvBindMobile = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    bindMobileView.setOnClickListener(null);
    bindMobileView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
