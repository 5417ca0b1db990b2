/*
 * Binds AddClientActivity's views from its layout into the activity's fields and sends clicks on
 * the submit and top-bar-left views to onSubmit and onGoBack; unbind reverses this once and
 * refuses any later call.
 */
package com.belberix.client.ui.salesman.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class AddClientActivity_ViewBinding implements Unbinder {
  private AddClientActivity target;

  private View tvSubmitView;

  private View goBackView;

  /**
   * With only the activity given, its window's decor view becomes the root that every id is
   * searched under.
   */
  @UiThread public AddClientActivity_ViewBinding(AddClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AddClientActivity_ViewBinding(AddClientActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mNameEdt'", TextView.class);
    target.mTelEdt = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mTelEdt'", TextView.class);
    target.mDescEdt = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'mDescEdt'", TextView.class);
    // The clickable views are kept in fields only so unbind can detach their listeners; the
    // debouncing listener suppresses rapid repeated taps.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    AddClientActivity target = this.target;
    // Because target is cleared just below, any second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNameEdt = null;
    target.mTelEdt = null;
    target.mDescEdt = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
