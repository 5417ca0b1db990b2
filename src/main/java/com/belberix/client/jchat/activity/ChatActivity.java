/*
 * Shows one JMessage conversation and lets the user send text into it. initData builds the
 * conversation from the intent extras, zeroes its unread count and registers the activity for
 * message events. onResume, each matching incoming message and each send reload the whole message
 * list into the adapter. The receiver is removed in onDestroy.
 */
package com.belberix.client.jchat.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.salesman.news.GroupChatSettingActivity;
import com.belberix.client.ui.salesman.news.SingleChatSettingActivity;
import com.belberix.client.util.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * A chat with the user of the "targetId" extra or the group of "groupId", titled "conv_title": its
 * messages with their senders, a text box and a send button. Opening it clears its unread count;
 * the top bar's right text opens its settings.
 */
public class ChatActivity extends BaseActivity {

    private Conversation mConv;
    private BaseQuickAdapter<Message, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        // A missing groupId reads as 0 and selects a single chat built from the targetId and
        // targetAppKey extras; any nonzero id selects the group chat.
        long groupId = getIntent().getLongExtra("groupId", 0);
        mConv = groupId == 0 ? Conversation.createSingleConversation(getIntent().getStringExtra("targetId"), getIntent().getStringExtra("targetAppKey"))
                : Conversation.createGroupConversation(groupId);
        // Clearing the unread count on open is what lets the conversation list drop this chat's
        // unread note on return.
        mConv.resetUnreadCount();
        // Registers before any message can arrive, so onEvent sees every one while the screen
        // lives; it is matched by the unregister in onDestroy.
        JMessageClient.registerEventReceiver(this);
        RecyclerView chatRv = findViewById(R.id.rv_chat);
        chatRv.setLayoutManager(new LinearLayoutManager(mContext));
        chatRv.setAdapter(mAdapter = new BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_chat) {
            @Override
            protected void convert(BaseViewHolder helper, Message item) {
                // The user's own messages show his nickname and avatar as his profile has them.
                EaseUser me = MallApp.getInstance().getUserProfileManager().getCurrentUserInfo();
                // This is a reference comparison, so a message counts as mine only when
                // getFromUser returns the very object getMyInfo returns.
                boolean mine = item.getFromUser() == JMessageClient.getMyInfo();
                helper.setText(R.id.tv_reply, mine ? me.getNickname() : item.getFromUser().getNickname());
                helper.setText(R.id.tv_content, item.getContent().getText());
                // Own avatars load from the profile value as is, while other senders' avatar
                // strings get a fixed host prefixed; the placeholder shows until loading ends.
                GlideApp.with(mContext)
                        .load(mine ? me.getAvatar() : "https://img.example/" + item.getFromUser().getAvatar())
                        .placeholder(R.drawable.ic_default_image)
                        .into((ImageView) helper.getView(R.id.civ_avatar));
            }
        });
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getIntent().getStringExtra("conv_title"));
        ((TextView) findViewById(R.id.tv_topbar_right)).setText("设置");
        // A single listener serves the back text, the settings text and the send button, told
        // apart by view id; any other id falls to the send branch.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText msgEdt = findViewById(R.id.edt_msg);
                if (v.getId() == R.id.tv_topbar_left) {
                    finish();
                } else if (v.getId() == R.id.tv_topbar_right) {
                    // The settings screen is chosen by whether a groupId extra exists, and it
                    // receives all of this screen's extras so it targets the same chat.
                    startActivity(new Intent(mContext, getIntent().hasExtra("groupId") ? GroupChatSettingActivity.class : SingleChatSettingActivity.class)
                            .putExtras(getIntent()));
                } else if (!msgEdt.getText().toString().trim().isEmpty()) {
                    // Input that is blank after trimming sends nothing. Otherwise the trimmed text
                    // is sent, the box is cleared, and the list is reloaded so the new message
                    // shows.
                    JMessageClient.sendMessage(mConv.createSendTextMessage(msgEdt.getText().toString().trim()));
                    msgEdt.setText("");
                    mAdapter.setNewData(mConv.getAllMessage());
                }
            }
        };
        findViewById(R.id.tv_topbar_left).setOnClickListener(listener);
        findViewById(R.id.tv_topbar_right).setOnClickListener(listener);
        findViewById(R.id.tv_send).setOnClickListener(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the first show after initData and every later return to this screen.
        mAdapter.setNewData(mConv.getAllMessage());
    }

    /** A message of this chat that comes in while it is open shows at once, read. */
    public void onEvent(MessageEvent event) {
        Message msg = event.getMessage();
        // Both the target type and the target id must match, so messages for other chats,
        // including a chat of the other type with the same id string, are ignored here.
        if (msg.getTargetType() == mConv.getType() && msg.getTargetID().equals(mConv.getTargetId())) {
            mConv.resetUnreadCount();
            mAdapter.setNewData(mConv.getAllMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }
}
