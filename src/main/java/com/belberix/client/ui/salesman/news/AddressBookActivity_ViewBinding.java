/*
 * Binds the address book activity's views. The title, the client count row and the organization
 * list go into its fields, and debounced clicks on the client row, the group row and the top-bar
 * left view call onGoClientList, onGoGroupList and onGoBack. Each clicked view is held so that
 * unbind can detach its listener, because the listeners capture the activity. Unbind then nulls
 * the fields and can run only once.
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

import com.allen.library.SuperTextView;
import com.belberix.client.R;

/**
 * 通讯录界面
 */

public class AddressBookActivity_ViewBinding implements Unbinder {
    private AddressBookActivity target;

    private View clientListView;
    private View groupListView;
    private View topbarLeftView;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // Uses the whole window as the search root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);

        View view;
        // The client row is both a field and a click target, so it is looked up once as a plain
        // view. castView then checks that it is a SuperTextView and throws, naming the field, if
        // it is not.
        view = Utils.findRequiredView(source, R.id.stv_client_list, "field 'mClientCountStv' and method 'onGoClientList'");
        target.mClientCountStv = Utils.castView(view, R.id.stv_client_list, "field 'mClientCountStv'", SuperTextView.class);
        clientListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoClientList();
            }
        });
        target.mOrganizationRv = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'mOrganizationRv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.stv_group_list, "method 'onGoGroupList'");
        groupListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoGroupList();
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
        AddressBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mClientCountStv = null;
        target.mOrganizationRv = null;

        // Clearing the listeners drops the anonymous objects that hold the activity, so these
        // views no longer reference it.
        clientListView.setOnClickListener(null);
        clientListView = null;
        groupListView.setOnClickListener(null);
        groupListView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
