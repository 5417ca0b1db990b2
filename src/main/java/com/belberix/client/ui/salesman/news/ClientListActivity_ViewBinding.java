/*
 * Puts the client list activity's title view and indexable list layout into its fields and makes
 * the top-bar left view call onGoBack on a debounced click. Unbind nulls both fields, removes that
 * click listener and throws if called a second time.
 */
package com.belberix.client.ui.salesman.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 客户列表界面
 */

public class ClientListActivity_ViewBinding implements Unbinder {
    private ClientListActivity target;

    private View topbarLeftView;

    @UiThread
    public ClientListActivity_ViewBinding(ClientListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientListActivity_ViewBinding(final ClientListActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        // The indexable layout is looked up and type-checked as IndexableLayout; a different view
        // type under this id throws.
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);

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
        ClientListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.indexableLayout = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
