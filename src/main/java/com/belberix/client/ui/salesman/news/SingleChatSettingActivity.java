package com.belberix.client.ui.salesman.news;

import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.easemob.db.model.BlockMsg;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import io.realm.Realm;

/**
 * The settings of the chat with the user of the "targetId" extra: his picture and name, whether
 * the chat is blocked (kept as its BlockMsg; a blocked chat raises no notification) and clearing
 * its history. GroupChatSettingActivity is the same for a group.
 */
public class SingleChatSettingActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.civ_pic)
    CircleImageView mPicCiv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.sb_block_msg)
    SwitchButton mBlockMsgSb;

    Conversation mConv;
    private Realm mRealm = Realm.getDefaultInstance();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_chat_setting;
    }

    @Override
    protected void initData() {
        mConv = JMessageClient.getSingleConversation(getIntent().getStringExtra("targetId"), getIntent().getStringExtra("targetAppKey"));
        UserInfo userInfo = (UserInfo) mConv.getTargetInfo();
        mNameTv.setText(userInfo.getNickname());
        GlideApp.with(mContext)
                .load("https://img.example/" + userInfo.getAvatar())
                .placeholder(R.drawable.ic_default_image)
                .into(mPicCiv);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("聊天设置");
        // The block is kept under the conversation's user name or group id.
        BlockMsg blockMsg = mRealm.where(BlockMsg.class).equalTo("blockId", mConv.getTargetId()).findFirst();
        mBlockMsgSb.setChecked(blockMsg != null && blockMsg.isMsgBlock());
        mBlockMsgSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BlockMsg blockMsg = new BlockMsg();
                blockMsg.setBlockId(mConv.getTargetId());
                blockMsg.setMsgBlock(isChecked);
                mRealm.beginTransaction();
                mRealm.copyToRealmOrUpdate(blockMsg);
                mRealm.commitTransaction();
                setNoDisturb(isChecked ? 1 : 0);
            }
        });
    }

    /**
     * Tells the chat service whether the conversation's messages raise notifications (0) or not (1).
     */
    void setNoDisturb(int noDisturb) {
        ((UserInfo) mConv.getTargetInfo()).setNoDisturb(noDisturb, null);
    }

    @OnClick(R.id.stv_clear_history)
    public void onClearHistory() {
        mConv.deleteAllMessage();
        ToastUtils.showShort("聊天记录已清空");
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRealm.close();
    }
}
