/*
 * Binds the group chat setting activity's title, member list and message-blocking switch to its
 * fields. It links debounced clicks on the clear-history row and the top-bar left view to
 * onClearHistory and onGoBack. Both clicked views are kept so that unbind can detach their
 * listeners before nulling the fields, and a second unbind throws.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.belberix.client.R;

/**
 * 群组聊天设置界面
 */

public class GroupChatSettingActivity_ViewBinding implements Unbinder {
    private GroupChatSettingActivity target;

    private View clearHistoryView;
    private View topbarLeftView;

    @UiThread
    public GroupChatSettingActivity_ViewBinding(GroupChatSettingActivity target) {
        // Searches the whole window, so the layout must be in place before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatSettingActivity_ViewBinding(final GroupChatSettingActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mGroupMemberRv = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'mGroupMemberRv'", RecyclerView.class);
        // The switch is only stored; this binder attaches no listener to it.
        target.mBlockMsgSb = Utils.findRequiredViewAsType(source, R.id.sb_block_msg, "field 'mBlockMsgSb'", SwitchButton.class);

        View view;
        view = Utils.findRequiredView(source, R.id.stv_clear_history, "method 'onClearHistory'");
        clearHistoryView = view;
        // Debouncing keeps a rapid double tap from calling onClearHistory twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearHistory();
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
        GroupChatSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mGroupMemberRv = null;
        target.mBlockMsgSb = null;

        // Removing the listener breaks the link from the row to the activity held by the anonymous
        // class.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
    }
}
