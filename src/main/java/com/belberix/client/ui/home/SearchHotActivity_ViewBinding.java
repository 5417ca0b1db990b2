/*
 * Fills SearchHotActivity's search box, hot list and tip text fields from a root view, and sends
 * clicks on the top bar's right view to onGoBack. The clicked view is kept so unbind can remove
 * its listener after clearing the three view fields. That removal drops the listener's hold on the
 * activity.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class SearchHotActivity_ViewBinding implements Unbinder {
    private SearchHotActivity target;

    private View view2131755355;

    @UiThread
    public SearchHotActivity_ViewBinding(SearchHotActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchHotActivity_ViewBinding(final SearchHotActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchEdt = Utils.findRequiredViewAsType(source, R.id.edt_topbar_title, "field 'mSearchEdt'", EditText.class);
        target.mHotRv = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mHotRv'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // Only a click handler is bound here, so the view is kept just in this binding's field and
        // never set on the activity.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "method 'onGoBack'");
        view2131755355 = view;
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
        SearchHotActivity target = this.target;
        // Clearing target right after this check makes a second unbind call fail here instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdt = null;
        target.mHotRv = null;
        target.tvTip = null;

        view2131755355.setOnClickListener(null);
        view2131755355 = null;
    }
}
