/*
 * Lists the user's chat groups in two asynchronous stages: first the list of group IDs, then a
 * separate info request for each ID, with each answer appended to the adapter as it arrives.
 * initData must create mAdapter before initView starts the requests, because the callbacks add to
 * it. Rows appear in the order the info answers arrive, which need not match the ID list's order.
 * A tap reads the group back from the adapter and opens ChatActivity for it.
 */
package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.jchat.activity.ChatActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

/**
 * The chat groups of the user; a group opens its chat.
 */
public class GroupListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.rv_group)
    RecyclerView mGroupRv;

    private BaseQuickAdapter<GroupInfo, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initData() {
        mGroupRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is stored in the field inside the setAdapter call so that the click listener
        // and the request callbacks can reach it.
        mGroupRv.setAdapter(mAdapter = new BaseQuickAdapter<GroupInfo, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, GroupInfo item) {
                helper.setText(R.id.tv_keyword, item.getGroupName());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's data, so the group ID and the title both come
                // from the row that was tapped.
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("groupId", mAdapter.getItem(position).getGroupID())
                        .putExtra("conv_title", mAdapter.getItem(position).getGroupName()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的群组");
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIDList) {
                // One getGroupInfo request is made for each ID. An empty ID list makes no
                // requests, and the list stays empty.
                for (long groupId : groupIDList) {
                    JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                            // singletonList wraps the single group so that addData can append it
                            // as one row.
                            mAdapter.addData(Collections.singletonList(groupInfo));
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
