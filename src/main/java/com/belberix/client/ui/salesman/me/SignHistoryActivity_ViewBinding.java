/*
 * Finds the title, sign count and sign list views in the activity's view tree and stores them in
 * the activity's fields, and sends debounced clicks on the top-bar left view to onGoBack. The
 * clicked view is kept so that unbind can remove its listener and null every field it set, which
 * may happen only once.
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

import com.belberix.client.R;

/**
 * 签到历史界面
 */

public class SignHistoryActivity_ViewBinding implements Unbinder {
    private SignHistoryActivity target;

    private View topbarLeftView;

    @UiThread
    public SignHistoryActivity_ViewBinding(SignHistoryActivity target) {
        // Searching from the window's decor view requires the activity's layout to be set first; a
        // required view that is absent makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignHistoryActivity_ViewBinding(final SignHistoryActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mSignCountTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mSignCountTv'", TextView.class);
        target.mSignRv = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'mSignRv'", RecyclerView.class);

        View view;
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
        SignHistoryActivity target = this.target;
        // A second call finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mSignCountTv = null;
        target.mSignRv = null;

        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
