/*
 * Fills the client detail activity's title, name, picture, client name, mobile and zone fields
 * from its view tree. It also wires debounced clicks on the send-message view, the call row and
 * the top-bar left view to onSendMsg, onCall and onGoBack. The three clicked views are kept in
 * fields because unbind needs them to remove the listeners that capture the activity. Unbind
 * clears everything and refuses a second call.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 客户详情界面
 */

public class ClientDetailActivity_ViewBinding implements Unbinder {
    private ClientDetailActivity target;

    private View sendMsgView;
    private View callView;
    private View topbarLeftView;

    @UiThread
    public ClientDetailActivity_ViewBinding(ClientDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientDetailActivity_ViewBinding(final ClientDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type; the
        // quoted description names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mPicCiv = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'mPicCiv'", CircleImageView.class);
        target.mClientNameTv = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'mClientNameTv'", TextView.class);
        target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_client_mobile, "field 'mMobileTv'", TextView.class);
        target.mZoneTv = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'mZoneTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'onSendMsg'");
        sendMsgView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not run onSendMsg twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendMsg();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_call, "method 'onCall'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCall();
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
        ClientDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields are cleared so that the null check above catches any
        // later call.
        this.target = null;

        target.mTitleTv = null;
        target.mNameTv = null;
        target.mPicCiv = null;
        target.mClientNameTv = null;
        target.mMobileTv = null;
        target.mZoneTv = null;

        // Listeners are removed before the view references are dropped, since afterwards nothing
        // could reach them.
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        callView.setOnClickListener(null);
        callView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
