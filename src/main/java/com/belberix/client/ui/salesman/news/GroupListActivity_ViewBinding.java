/*
 * Stores the group list activity's title view and group list in its fields and makes a debounced
 * click on the top-bar left view call onGoBack. Unbind clears both fields and the listener, and
 * throws if the binder was already unbound.
 */
package com.belberix.client.ui.salesman.news;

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
 * 群组列表界面
 */

public class GroupListActivity_ViewBinding implements Unbinder {
    private GroupListActivity target;

    private View topbarLeftView;

    @UiThread
    public GroupListActivity_ViewBinding(GroupListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        // Found by id and checked to be a RecyclerView; a missing or differently typed view throws
        // with this field named in the message.
        target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mGroupRv'", RecyclerView.class);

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
        GroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any further unbind hit the check above.
        this.target = null;

        target.mTitleTv = null;
        target.mGroupRv = null;

        // The listener is removed so that the view stops referencing the activity.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
