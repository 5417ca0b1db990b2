/*
 * Connects LoginActivity's views to its fields and click handlers through Butter Knife, and undoes
 * those links on unbind. The constructor looks up each id in the source view and casts it into the
 * activity's field. For the four clickable views it also attaches a debouncing listener that calls
 * the matching activity method, and keeps the view here so unbind can detach it. Construction must
 * come first, and unbind may run only once: it nulls the activity's view fields, removes the four
 * listeners, and throws on a second call.
 */
package com.belberix.client.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Stored only so unbind can remove this view's click listener; the next three fields exist for
   * the same reason.
   */
  private View topbarLeftView;

  private View changeModeView;

  private View passwordShowView;

  private View loginSubmitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "field 'mLeftTv' and method 'onGoBack'");
    target.mLeftTv = Utils.castView(view, R.id.tv_topbar_left, "field 'mLeftTv'", TextView.class);
    topbarLeftView = view;
    // Butter Knife's debouncing listeners share one enabled flag, so a quick double tap calls
    // onGoBack once, and a near-simultaneous tap on another bound view is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.edt_login_mobile, "field 'mMobileEdt'", EditText.class);
    target.mGetCaptchaTv = Utils.findRequiredViewAsType(source, R.id.tv_login_get_captcha, "field 'mGetCaptchaTv'", TextView.class);
    target.mCaptchaEdt = Utils.findRequiredViewAsType(source, R.id.edt_login_captcha, "field 'mCaptchaEdt'", EditText.class);
    target.mModel1Ll = Utils.findRequiredViewAsType(source, R.id.ll_mode_1, "field 'mModel1Ll'", LinearLayout.class);
    target.mModel2Ll = Utils.findRequiredViewAsType(source, R.id.ll_mode_2, "field 'mModel2Ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'mChangeModeTv' and method 'onChangeMode'");
    target.mChangeModeTv = Utils.castView(view, R.id.tv_change_mode, "field 'mChangeModeTv'", TextView.class);
    changeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMode();
      }
    });
    target.mAccountEdt = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mAccountEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'mPwdShowIv' and method 'onPwdShow'");
    target.mPwdShowIv = Utils.castView(view, R.id.iv_password_show, "field 'mPwdShowIv'", ImageView.class);
    passwordShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdShow();
      }
    });
    // Only a click handler is bound for the submit view, so no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "method 'login'");
    loginSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });

    Context context = source.getContext();
    // Resolved once from the source view's context when binding. Being an int, it is not reset by
    // unbind.
    target.captchaColor = ContextCompat.getColor(context, R.color.color_4d);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTv = null;
    target.mTitleTv = null;
    target.mMobileEdt = null;
    target.mGetCaptchaTv = null;
    target.mCaptchaEdt = null;
    target.mModel1Ll = null;
    target.mModel2Ll = null;
    target.mChangeModeTv = null;
    target.mAccountEdt = null;
    target.mPasswordEdt = null;
    target.mPwdShowIv = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so these views
    // stop referencing it.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    changeModeView.setOnClickListener(null);
    changeModeView = null;
    passwordShowView.setOnClickListener(null);
    passwordShowView = null;
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
  }
}
