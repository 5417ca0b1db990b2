/*
 * Connects a ClientCreditApplyActivity to its layout. The constructor finds the title text view
 * and the price edit text and stores them on the activity, then attaches click listeners that call
 * onSubmit and onGoBack. unbind undoes all of this, and it may run only once per binding.
 */
package com.belberix.client.ui.salesman.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ClientCreditApplyActivity_ViewBinding implements Unbinder {
  private ClientCreditApplyActivity target;

  /**
   * Kept only so that unbind can remove the submit listener later.
   */
  private View view2131755268;

  private View view2131755352;

  @UiThread
  public ClientCreditApplyActivity_ViewBinding(ClientCreditApplyActivity target) {
    // With no explicit root, views are searched for under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientCreditApplyActivity_ViewBinding(final ClientCreditApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mPriceEdt = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mPriceEdt'", EditText.class);
    // findRequiredView throws if the id is not found, and the quoted text names the bound member
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    view2131755268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131755352 = view;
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
    ClientCreditApplyActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPriceEdt = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131755268.setOnClickListener(null);
    view2131755268 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
