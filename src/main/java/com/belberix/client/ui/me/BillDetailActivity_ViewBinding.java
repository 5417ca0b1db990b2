/*
 * Fills BillDetailActivity's title text, SmartRefreshLayout and credit bill list fields from a
 * root view, and routes clicks on the top bar's left view to onGoBack. The back view is kept in a
 * field so unbind can clear the three activity fields and detach its listener. Unbind may run only
 * once per binding.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
    private BillDetailActivity target;

    private View view2131755352;

    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target) {
        // Lookups start at the decor view, so the content view must be set before this runs or the
        // required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mCreditBillRv = Utils.findRequiredViewAsType(source, R.id.rv_credit_bill, "field 'mCreditBillRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
        view2131755352 = view;
        // DebouncingOnClickListener passes clicks to doClick while filtering rapid repeats, so a
        // quick double tap does not call onGoBack twice.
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
        BillDetailActivity target = this.target;
        // Setting target to null right after the check turns any repeated unbind into an exception
        // instead of a silent second cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.refreshLayout = null;
        target.mCreditBillRv = null;

        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
