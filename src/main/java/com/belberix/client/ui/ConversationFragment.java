/*
 * Lists the user's JMessage conversations under three entries for order, promotion and system
 * messages, and opens ChatActivity for a tapped conversation. It registers for message events in
 * onCreate and drops them in onDestroy, so events keep arriving while the view is rebuilt.
 * onResume and every incoming message reload the list from JMessageClient. Messages typed as one
 * of the three push kinds are also relayed on EventBus as RefreshPushMessageEvent.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.easemob.Constant;
import com.belberix.client.jchat.activity.ChatActivity;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.eventbus.RefreshPushMessageEvent;
import com.belberix.client.ui.news.SalesmanListActivity;
import com.belberix.client.ui.push.OrderMsgListActivity;
import com.belberix.client.ui.push.PromotionMsgListActivity;
import com.belberix.client.ui.push.SystemMsgListActivity;
import com.belberix.client.ui.salesman.news.AddressBookActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

/**
 * The messages tab: the order, promotion and system messages, then the conversations with their
 * unread count and last message.
 */
public class ConversationFragment extends BaseFragment {

    /**
     * Held from onCreateView until onDestroyView unbinds it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_topbar_left)
    TextView mLeftTv;
    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;

    private BaseQuickAdapter<Conversation, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the receiver to the fragment's own life rather than its view's; onDestroy undoes
        // it.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void initData() {
        // A single listener serves all three entries by view id; any id other than order or
        // promotion opens the system list.
        View.OnClickListener entryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, v.getId() == R.id.stv_order_msg ? OrderMsgListActivity.class
                        : v.getId() == R.id.stv_promotion_msg ? PromotionMsgListActivity.class : SystemMsgListActivity.class));
            }
        };
        // getView() is the root made in onCreateView, so these lookups need that view to exist
        // when initData runs.
        getView().findViewById(R.id.stv_order_msg).setOnClickListener(entryListener);
        getView().findViewById(R.id.stv_promotion_msg).setOnClickListener(entryListener);
        getView().findViewById(R.id.stv_system_msg).setOnClickListener(entryListener);
        RecyclerView conversationRv = getView().findViewById(R.id.rv_conversation);
        conversationRv.setLayoutManager(new LinearLayoutManager(mContext));
        conversationRv.setAdapter(mAdapter = new BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_suggestion_reply) {
            @Override
            protected void convert(BaseViewHolder helper, Conversation item) {
                // The unread note is added only for a count above zero. For example, a title with
                // 3 unread shows the title followed by （3条未读）.
                helper.setText(R.id.tv_reply, item.getTitle() + (item.getUnReadMsgCnt() > 0 ? "（" + item.getUnReadMsgCnt() + "条未读）" : ""));
                // A conversation with no latest message shows empty text instead of a preview.
                helper.setText(R.id.tv_content, item.getLatestMessage() == null ? "" : item.getLatestMessage().getContent().getText());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Conversation conv = mAdapter.getItem(position);
                // conv_title becomes the chat screen's top bar title.
                Intent intent = new Intent(mContext, ChatActivity.class).putExtra("conv_title", conv.getTitle());
                // A single chat passes its target user id. A group's target id string is parsed
                // into the long groupId, whose nonzero value makes ChatActivity build a group
                // conversation.
                if (conv.getType() == ConversationType.single) {
                    intent.putExtra("targetId", conv.getTargetId());
                } else {
                    intent.putExtra("groupId", Long.parseLong(conv.getTargetId()));
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        mLeftTv.setVisibility(View.GONE);
        mTitleTv.setText("消息");
        mRightTv.setText("通讯录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up unread counts cleared in ChatActivity and conversations
        // started elsewhere.
        mAdapter.setNewData(JMessageClient.getConversationList());
    }

    /** An incoming order, promotion or system message also reloads the open message list. */
    public void onEvent(MessageEvent event) {
        // The type comes from the message content's extras; a type other than the three push kinds
        // only reloads the list below.
        String type = event.getMessage().getContent().getStringExtra("type");
        if (Constant.IM_EXT_TYPE_ORDER.equals(type) || Constant.IM_EXT_TYPE_PROMOTION.equals(type) || Constant.IM_EXT_TYPE_SYSTEM.equals(type)) {
            EventBus.getDefault().post(new RefreshPushMessageEvent());
        }
        mAdapter.setNewData(JMessageClient.getConversationList());
    }

    @OnClick(R.id.tv_topbar_right)
    public void onAddressBook() {
        // Group 10, a client, gets the salesman list; any other group gets the address book.
        startActivity(new Intent(mContext, MallApp.getInstance().getGroupId() == 10 ? SalesmanListActivity.class : AddressBookActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in onCreate, so no events reach a destroyed fragment.
        JMessageClient.unRegisterEventReceiver(this);
    }
}
