/*
 * Makes one request for sign-ins sorted by creation time, newest first, and shows them in a list
 * that reuses the bill-detail item layout, with a count taken from the response metadata.
 * Everything is set up in initView, and the adapter is a final local so the callback can fill it.
 */
package com.belberix.client.ui.salesman.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Sign;
import com.belberix.client.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The salesman's visit sign-ins, newest first, with their count.
 */
public class SignHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_sign_count)
    TextView mSignCountTv;
    @BindView(R.id.rv_sign)
    RecyclerView mSignRv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_history;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("签到记录");
        mSignRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The layout's order-number, time and amount slots hold the client name, the address and
        // the sign-in time.
        final BaseQuickAdapter<Sign, BaseViewHolder> adapter = new BaseQuickAdapter<Sign, BaseViewHolder>(R.layout.item_bill_detail_list) {
            @Override
            protected void convert(BaseViewHolder helper, Sign item) {
                helper.setText(R.id.tv_order_sn, item.getClient_name());
                helper.setText(R.id.tv_time, item.getAddress());
                // created_at is in seconds and Date wants milliseconds, so 90 seconds becomes
                // 90000; the pattern is formatted in the device's default time zone.
                helper.setText(R.id.tv_amount, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreated_at() * 1000L)));
            }
        };
        mSignRv.setAdapter(adapter);
        // The leading minus in the sort value asks for created_at in descending order.
        OkGo.<String>get("https://www.mall.example/salesman-sign")
                .tag(this)
                .params("sort", "-created_at")
                .params("per-page", 100)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            adapter.setNewData(JSON.parseArray(jsonObj.getString("items"), Sign.class));
                            // The count is the server's totalCount from _meta, not the number of
                            // rows received.
                            mSignCountTv.setText("共签到" + jsonObj.getJSONObject("_meta").getIntValue("totalCount") + "次");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
