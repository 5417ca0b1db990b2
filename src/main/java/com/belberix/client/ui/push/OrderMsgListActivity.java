package com.belberix.client.ui.push;

import com.belberix.client.easemob.Constant;

/**
 * The user's order messages, page by page, as the system message list shows its own.
 */
public class OrderMsgListActivity extends SystemMsgListActivity {

    @Override
    protected String getCategory() {
        return Constant.IM_EXT_TYPE_ORDER;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("订单消息");
    }
}
