/*
 * Receipt shown after payment: initData parses the "order" extra into an Order, and initView fills
 * in the order number, the payment method name, the total and the creation time. The order-info
 * link opens OrderProductListActivity for this order's id. The done label opens MainActivity with
 * the "首页" tab extra and closes this screen.
 */
package com.belberix.client.ui.cart;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.data.entity.Order;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.me.OrderProductListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The paid "order" extra with its "pay_method".
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.tv_order_id)
    TextView mOrderIdTv;
    @BindView(R.id.tv_pay_method)
    TextView mPayMethodTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_order_time)
    TextView mTimeTv;

    private Order mOrder;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        // Parsed in initData because initView, which runs next, reads mOrder.
        mOrder = JSON.parseObject(getIntent().getStringExtra("order"), Order.class);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("支付成功");
        mRightTv.setText("完成");
        mOrderIdTv.setText("订单编号：" + mOrder.getOrder_sn());
        mPayMethodTv.setText("支付方式：" + getIntent().getStringExtra("pay_method"));
        mPriceTv.setText("订单金额：¥" + mOrder.getTotal_price());
        // created_at is in seconds, so it is multiplied by 1000L to give the milliseconds that
        // Date expects; the long literal makes the product a long.
        mTimeTv.setText("下单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(mOrder.getCreated_at() * 1000L)));
    }

    @OnClick(R.id.tv_order_info)
    public void onOrderDetail() {
        startActivity(new Intent(mContext, OrderProductListActivity.class).putExtra("order_id", mOrder.getId()));
    }

    @OnClick(R.id.tv_topbar_right)
    public void onRight() {
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "首页"));
        finish();
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
