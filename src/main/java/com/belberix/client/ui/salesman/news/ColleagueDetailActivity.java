/*
 * Shows one colleague passed in through the launching intent and offers two actions on him.
 * initData reads the serialized Colleague before initView fills the views from it, so that order
 * is required: initView and both click handlers use mColleague directly. The call handler hands
 * his mobile to the dialer, and the message handler hands his username and name to ChatActivity.
 * The department label comes from a separate string extra, not from the Colleague.
 */
package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.data.entity.Colleague;
import com.belberix.client.jchat.activity.ChatActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The colleague of the "colleague" extra, in the department "dep_name": picture, name and mobile;
 * dial him or chat with him.
 */
public class ColleagueDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.civ_pic)
    CircleImageView mPicCiv;
    @BindView(R.id.tv_colleague_name)
    TextView mNameTv;
    @BindView(R.id.tv_colleague_mobile)
    TextView mMobileTv;
    @BindView(R.id.tv_department)
    TextView mDepNameTv;

    private Colleague mColleague;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_colleague_detail;
    }

    @Override
    protected void initData() {
        // The extra must hold a Colleague, since the cast throws ClassCastException on any other
        // Serializable; a missing extra leaves the field null for initView and the click handlers.
        mColleague = (Colleague) getIntent().getSerializableExtra("colleague");
    }

    @Override
    protected void initView() {
        mTitleTv.setText("同事详情");
        // The stored picture value is appended to a fixed host prefix, and the placeholder shows
        // while Glide loads it.
        GlideApp.with(mContext)
                .load("https://img.example/" + mColleague.getPic())
                .placeholder(R.drawable.ic_default_image)
                .into(mPicCiv);
        mNameTv.setText(mColleague.getName());
        mMobileTv.setText(mColleague.getMobile());
        mDepNameTv.setText(getIntent().getStringExtra("dep_name"));
    }

    @OnClick(R.id.rl_call)
    public void onCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mColleague.getMobile())));
    }

    @OnClick(R.id.tv_send_msg)
    public void onSendMsg() {
        // ChatActivity gets the colleague's username as the chat target and his name as the
        // conversation title.
        startActivity(new Intent(mContext, ChatActivity.class)
                .putExtra("targetId", mColleague.getUsername())
                .putExtra("conv_title", mColleague.getName()));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
