/*
 * Binds the colleague detail activity's title, picture, name, mobile and department views to its
 * fields. It routes debounced clicks on the send-message view, the call row and the top-bar left
 * view to onSendMsg, onCall and onGoBack. The clicked views are held so that unbind can take their
 * listeners off. Unbind then nulls the five fields and may be called only once per binder.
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
 * 同事详情界面
 */

public class ColleagueDetailActivity_ViewBinding implements Unbinder {
    private ColleagueDetailActivity target;

    private View sendMsgView;
    private View callView;
    private View topbarLeftView;

    @UiThread
    public ColleagueDetailActivity_ViewBinding(ColleagueDetailActivity target) {
        // The decor view covers the whole window, so calling this before the activity's layout is
        // set makes every required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColleagueDetailActivity_ViewBinding(final ColleagueDetailActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mPicCiv = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'mPicCiv'", CircleImageView.class);
        // Name and mobile come from colleague-specific ids, while title, picture, send-message,
        // call and back use the same ids as the client detail screen.
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_colleague_name, "field 'mNameTv'", TextView.class);
        target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_colleague_mobile, "field 'mMobileTv'", TextView.class);
        target.mDepNameTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mDepNameTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'onSendMsg'");
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendMsg();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_call, "method 'onCall'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The anonymous listener reaches the activity through the final target parameter,
            // which is why the listener must be cleared on unbind.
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
        ColleagueDetailActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mPicCiv = null;
        target.mNameTv = null;
        target.mMobileTv = null;
        target.mDepNameTv = null;

        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        callView.setOnClickListener(null);
        callView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
