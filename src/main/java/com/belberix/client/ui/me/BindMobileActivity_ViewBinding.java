/*
 * Wires a BindMobileActivity to its layout. It finds the title, the right-hand top-bar text, the
 * mobile and captcha inputs and the captcha button by id, and stores them in the activity's
 * fields. Clicks on the right and left top-bar views go to onBindMobile and onGoBack, and
 * captchaColor is read from a color resource. The two-argument constructor does the work; unbind
 * reverses it and may run only once per instance.
 */
package com.belberix.client.ui.me;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  private BindMobileActivity target;

  /**
   * Kept only so unbind can detach the click listener from the right top-bar view.
   */
  private View view2131231073;

  private View view2131231072;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    // The right view is both a field and a click target, so it is found once, then cast separately
    // instead of through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onBindMobile'");
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindMobile();
      }
    });
    target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.edt_login_mobile, "field 'mMobileEdt'", EditText.class);
    target.mGetCaptchaTv = Utils.findRequiredViewAsType(source, R.id.tv_login_get_captcha, "field 'mGetCaptchaTv'", TextView.class);
    target.mCaptchaEdt = Utils.findRequiredViewAsType(source, R.id.edt_login_captcha, "field 'mCaptchaEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131231072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    Context context = source.getContext();
    target.captchaColor = ContextCompat.getColor(context, R.color.color_4d);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mMobileEdt = null;
    target.mGetCaptchaTv = null;
    target.mCaptchaEdt = null;

    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
  }
}
