/*
 * Reuses the single-chat settings screen for a group conversation by swapping in a group layout,
 * resolving mConv as a group conversation and routing the no-disturb flag to the group. The
 * parent's initView and click handlers read mConv, so initData here must set it first. The casts
 * to GroupInfo rely on that conversation being a group one. The member list is filled once, from
 * the group's members at that moment.
 */
package com.belberix.client.ui.salesman.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belberix.client.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * The settings of the chat of the group of the "groupId" extra: its members, whether it is
 * blocked and clearing its history, as the single chat's settings do.
 */
public class GroupChatSettingActivity extends SingleChatSettingActivity {

    @BindView(R.id.rv_group_member)
    RecyclerView mGroupMemberRv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_chat_setting;
    }

    @Override
    protected void initData() {
        // A missing "groupId" extra falls back to 0.
        mConv = JMessageClient.getGroupConversation(getIntent().getLongExtra("groupId", 0));
        mGroupMemberRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the search keyword row layout, putting each member's nickname in its keyword text
        // view.
        BaseQuickAdapter<UserInfo, BaseViewHolder> memberAdapter = new BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, UserInfo item) {
                helper.setText(R.id.tv_keyword, item.getNickname());
            }
        };
        mGroupMemberRv.setAdapter(memberAdapter);
        memberAdapter.setNewData(((GroupInfo) mConv.getTargetInfo()).getGroupMembers());
    }

    @Override
    void setNoDisturb(int noDisturb) {
        ((GroupInfo) mConv.getTargetInfo()).setNoDisturb(noDisturb, null);
    }
}
