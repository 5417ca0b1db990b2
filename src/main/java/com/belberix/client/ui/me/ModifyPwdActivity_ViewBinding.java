/*
 * Binds ModifyPwdActivity's title view, right top-bar text and new-password field. It connects
 * debounced clicks on the right top-bar view to onModifyPwd, on the password-show icon to
 * onPwdShow, and on the back view to onGoBack. The three clickable views are held so unbind can
 * remove their listeners. unbind works once and throws IllegalStateException on a second call.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View rightTopbarView;

  private View pwdShowView;

  private View topbarLeftView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    // The right top-bar view is both the mRightTv field and the onModifyPwd trigger; it is found
    // once and cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onModifyPwd'");
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    rightTopbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyPwd();
      }
    });
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'mPasswordEdt'", EditText.class);
    // The show-password icon only gets a click handler, so no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_password_show, "method 'onPwdShow'");
    pwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdShow();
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
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mPasswordEdt = null;

    // Detaching each listener before dropping its view stops the views from keeping the activity
    // reachable through the anonymous listeners.
    rightTopbarView.setOnClickListener(null);
    rightTopbarView = null;
    pwdShowView.setOnClickListener(null);
    pwdShowView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
