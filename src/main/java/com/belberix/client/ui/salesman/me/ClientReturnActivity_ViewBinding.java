/*
 * Connects ClientReturnActivity to its layout. The constructor finds the title, refresh layout and
 * list by id, stores them in the activity's fields, and sends clicks on the top-bar back button to
 * onGoBack. unbind undoes all of this and may be called only once, because a second call throws.
 */
package com.belberix.client.ui.salesman.me;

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

public class ClientReturnActivity_ViewBinding implements Unbinder {
    private ClientReturnActivity target;

    private View goBackView;

    @UiThread
    public ClientReturnActivity_ViewBinding(ClientReturnActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientReturnActivity_ViewBinding(final ClientReturnActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is another type; the quoted text names the field
        // in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRepaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_repayment, "field 'mRepaymentRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
        // Kept so unbind can detach the listener later.
        goBackView = view;
        // Debounced, so a quick double tap calls onGoBack once.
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
        ClientReturnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the null check above.
        this.target = null;

        target.mTitleTv = null;
        target.refreshLayout = null;
        target.mRepaymentRv = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
