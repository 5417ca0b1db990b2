/*
 * Fills a CreditBillListActivity's title, bill list, empty-list placeholder and refresh layout
 * with views found by id, and makes the left top-bar view call onGoBack on click. Construction
 * must happen on the UI thread after the layout is set. unbind undoes the field assignments and
 * the listener once, and a second call throws IllegalStateException.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

public class CreditBillListActivity_ViewBinding implements Unbinder {
  private CreditBillListActivity target;

  private View view2131231072;

  @UiThread
  public CreditBillListActivity_ViewBinding(CreditBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditBillListActivity_ViewBinding(final CreditBillListActivity target, View source) {
    // Stored so unbind can null this same activity's fields later.
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mCreditBillRv = Utils.findRequiredViewAsType(source, R.id.rv_credit_bill, "field 'mCreditBillRv'", RecyclerView.class);
    target.rlEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rl_empty_product_list, "field 'rlEmptyProductList'", RelativeLayout.class);
    // The quoted description only shows up in the exception message when the refresh layout id is
    // missing or points to a view of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131231072 = view;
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
    CreditBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.mTitle = null;
    target.mCreditBillRv = null;
    target.rlEmptyProductList = null;
    target.refreshLayout = null;

    view2131231072.setOnClickListener(null);
    view2131231072 = null;
  }
}
