/*
 * Binds a BonusManageActivity to its layout: four text views (title, uncashed, cashable and cash
 * total) are looked up by id and stored in the activity's fields. Three views are wired to actions
 * through debouncing click listeners: the apply button to onBonusApply, the detail button to
 * onBonusDetail, and the top-bar left view to onGoBack. Each clicked view is also kept in a field
 * of this binding. unbind, allowed once, nulls the activity's fields, then removes all three
 * listeners and drops the stored views.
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

public class BonusManageActivity_ViewBinding implements Unbinder {
  private BonusManageActivity target;

  private View bonusApplyView;

  private View bonusDetailView;

  private View topbarLeftView;

  @UiThread
  public BonusManageActivity_ViewBinding(BonusManageActivity target) {
    // The decor view holds the activity's content, so this constructor works only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusManageActivity_ViewBinding(final BonusManageActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mUnCashTv = Utils.findRequiredViewAsType(source, R.id.tv_un_cash, "field 'mUnCashTv'", TextView.class);
    target.mCanCashTv = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'mCanCashTv'", TextView.class);
    target.mCashTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'mCashTotalTv'", TextView.class);
    // view is reassigned for each clickable id, and each result is first saved to its own field so
    // unbind can still reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bonus_apply, "method 'onBonusApply'");
    bonusApplyView = view;
    // Debouncing means a rapid second tap on any of these views is dropped, so onBonusApply is not
    // called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBonusApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bonus_detail, "method 'onBonusDetail'");
    bonusDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBonusDetail();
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
    BonusManageActivity target = this.target;
    // A null target means bindings were already cleared, and stopping here avoids calling
    // setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mUnCashTv = null;
    target.mCanCashTv = null;
    target.mCashTotalTv = null;

    // Detaching each listener releases the captured target, so these views no longer keep the
    // activity reachable.
    bonusApplyView.setOnClickListener(null);
    bonusApplyView = null;
    bonusDetailView.setOnClickListener(null);
    bonusDetailView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
