/*
 * Binds a BonusApplyActivity to its layout: the title, amount input and can-cash text views are
 * looked up by id and written into the activity's fields. The apply button calls onBonusApply and
 * the top-bar left view calls onGoBack, each through a debouncing listener. The two clicked views
 * are kept in fields so that unbind, which may run only once, can detach their listeners after
 * clearing the activity's fields.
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

public class BonusApplyActivity_ViewBinding implements Unbinder {
  private BonusApplyActivity target;

  private View bonusApplyView;

  private View topbarLeftView;

  @UiThread
  public BonusApplyActivity_ViewBinding(BonusApplyActivity target) {
    // Binding against the decor view requires the content view to be set first, since a missing id
    // makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusApplyActivity_ViewBinding(final BonusApplyActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mAmountEdt = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mAmountEdt'", EditText.class);
    target.mCanCashTv = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'mCanCashTv'", TextView.class);
    View view;
    // The single local view is reused for both click targets, so each one is copied into its own
    // field before view is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_bonus_apply, "method 'onBonusApply'");
    bonusApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBonusApply();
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
    BonusApplyActivity target = this.target;
    // target doubles as a bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAmountEdt = null;
    target.mCanCashTv = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    bonusApplyView.setOnClickListener(null);
    bonusApplyView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
