package com.belberix.client.ui.push;

import android.content.Intent;
import android.view.View;

import com.belberix.client.easemob.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The promotion messages, page by page, as the system message list shows its own; a message opens
 * its promotion.
 */
public class PromotionMsgListActivity extends SystemMsgListActivity {

    @Override
    protected String getCategory() {
        return Constant.IM_EXT_TYPE_PROMOTION;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("促销消息");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, PromotionDetailActivity.class)
                        .putExtra("promotion_id", mAdapter.getItem(position).promotion_id));
            }
        });
    }
}
