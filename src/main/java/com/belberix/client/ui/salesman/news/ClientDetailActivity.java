/*
 * Loads one client by the id from the intent in initData and keeps the parsed JSON object in
 * mClient, which the dial and chat handlers read later. initView only sets the title; the response
 * callback fills every field. Both handlers take their data from mClient, so they depend on the
 * detail request having answered 200.
 */
package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.jchat.activity.ChatActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The client of the "client_id" extra: picture, contact, name, mobile and address; dial or chat
 * with the contact.
 */
public class ClientDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.civ_pic)
    CircleImageView mPicCiv;
    @BindView(R.id.tv_client_name)
    TextView mClientNameTv;
    @BindView(R.id.tv_client_mobile)
    TextView mMobileTv;
    @BindView(R.id.tv_zone)
    TextView mZoneTv;

    /**
     * The whole response object; set only on a 200 answer and read by onCall and onSendMsg.
     */
    private JSONObject mClient;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_detail;
    }

    @Override
    protected void initData() {
        OkGo.<String>get("https://www.mall.example/salesman/client-detail")
                .tag(this)
                .params("client_id", getIntent().getIntExtra("client_id", 0))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            mClient = JSON.parseObject(response.body());
                            // The picture path is joined to the image host; the placeholder shows
                            // while the image loads.
                            GlideApp.with(mContext)
                                    .load("https://img.example/" + mClient.getString("pic"))
                                    .placeholder(R.drawable.ic_default_image)
                                    .into(mPicCiv);
                            mNameTv.setText(mClient.getString("contact"));
                            mClientNameTv.setText(mClient.getString("name"));
                            mMobileTv.setText(mClient.getString("mobile"));
                            // The zone view shows the client's address field.
                            mZoneTv.setText(mClient.getString("address"));
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("客户详情");
    }

    @OnClick(R.id.rl_call)
    public void onCall() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // it needs no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mClient.getString("mobile"))));
    }

    @OnClick(R.id.tv_send_msg)
    public void onSendMsg() {
        // The chat is keyed by the client's username as target id, with the contact name as the
        // conversation title.
        startActivity(new Intent(mContext, ChatActivity.class)
                .putExtra("targetId", mClient.getString("username"))
                .putExtra("conv_title", mClient.getString("contact")));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
