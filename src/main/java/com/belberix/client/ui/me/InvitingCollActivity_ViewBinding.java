/*
 * Attaches InvitingCollActivity's title view and four edit-text fields from a source view. It
 * wires debounced clicks on the submit view to onSubmit and on the back view to onGoBack. Every
 * lookup is required, so a missing id fails during construction. unbind clears the fields and
 * listeners, and a second call throws IllegalStateException.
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

public class InvitingCollActivity_ViewBinding implements Unbinder {
  private InvitingCollActivity target;

  private View submitView;

  private View topbarLeftView;

  @UiThread
  public InvitingCollActivity_ViewBinding(InvitingCollActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitingCollActivity_ViewBinding(final InvitingCollActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mNameEdt'", EditText.class);
    target.mUserNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'mUserNameEdt'", EditText.class);
    target.mUserMobileEdt = Utils.findRequiredViewAsType(source, R.id.edt_user_mobile, "field 'mUserMobileEdt'", EditText.class);
    target.mZoneEdt = Utils.findRequiredViewAsType(source, R.id.edt_zone, "field 'mZoneEdt'", EditText.class);
    // The submit view is looked up only for its click, so the activity gets no field for it;
    // submitView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // Reuses the local view variable; the back view is held separately in topbarLeftView.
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
    InvitingCollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the null check above catches any later call.
    this.target = null;

    target.mTitle = null;
    target.mNameEdt = null;
    target.mUserNameEdt = null;
    target.mUserMobileEdt = null;
    target.mZoneEdt = null;

    submitView.setOnClickListener(null);
    submitView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
