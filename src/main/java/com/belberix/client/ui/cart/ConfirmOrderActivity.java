/*
 * Order confirmation screen for the Cart rows in the "cart" extra. initData parses the rows and
 * shows at most two of them. initView then calls reckon, which asks the server for the settlement:
 * address, client and totals. The clickable rows change the delivery, coupon and payment choices
 * held in fields. Choosing a coupon re-runs reckon; choosing a shop does not. onSubmit posts every
 * choice and, on a 201 reply, opens PayOrderActivity with the new order and the client's balance
 * and credit saved by reckon.
 */
package com.belberix.client.ui.cart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Cart;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.SaveUserInfo;

import java.util.List;

/**
 * Confirms an order of the "cart" extra's rows: address, delivery or pick-up, coupon, payment, remark and totals.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_address_name)
    TextView mNameTv;
    @BindView(R.id.tv_address_tel)
    TextView mTelTv;
    @BindView(R.id.tv_address_address)
    TextView mAddressTv;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;
    @BindView(R.id.tv_product_count)
    TextView mProductCountTv;
    @BindView(R.id.stv_express_method)
    SuperTextView mExpressMethodStv;
    @BindView(R.id.stv_coupon)
    SuperTextView mCouponStv;
    @BindView(R.id.stv_pay_method)
    SuperTextView mPayMethodStv;
    @BindView(R.id.edt_remark)
    EditText mRemarkEdt;
    @BindView(R.id.tv_ototal)
    TextView mOtotalTv;
    @BindView(R.id.tv_total_cut)
    TextView mTotalCutTv;
    @BindView(R.id.tv_coupon_cut)
    TextView mCouponCutTv;
    @BindView(R.id.tv_balance_cut)
    TextView mBalanceCutTv;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    @BindView(R.id.tv_contain_numb)
    TextView mContainNumbTv;

    private List<Cart> mCartList;
    /**
     * Filled by the latest successful reckon and read by onSubmit for the balance and credit
     * extras.
     */
    private JSONObject mClient;
    // Express 10 delivery, 20 pick-up at shop_id; pay 10 online, 20 credit.
    private int express_method = 10;
    /**
     * 0 while delivering; set from ShopListActivity's result when picking up.
     */
    private int shop_id;
    /**
     * 0 until a coupon is chosen; sent with both the settle request and the order request.
     */
    private int coupon_id;
    private int pay_method = 10;

    /** The rows' ids, comma-separated. */
    public static String ids(List<Cart> rows) {
        // Example: rows with ids 3, 7 and 9 give "3,7,9". The comma is added only once the builder
        // already holds something, so there is no leading comma; no rows give an empty string.
        StringBuilder ids = new StringBuilder();
        for (Cart cart : rows) {
            ids.append(ids.length() > 0 ? "," : "").append(cart.getId());
        }
        return ids.toString();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        mCartList = JSON.parseArray(getIntent().getStringExtra("cart"), Cart.class);
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<Cart, BaseViewHolder> adapter = CheckoutProductListActivity.adapter(mContext, false);
        mProductRv.setAdapter(adapter);
        // Only a preview: with five rows, subList(0, 2) shows the first two, and with one row min
        // gives 1; a tap opens the full list.
        adapter.setNewData(mCartList.subList(0, Math.min(2, mCartList.size())));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the original extra string on instead of re-serialising mCartList.
                startActivity(new Intent(mContext, CheckoutProductListActivity.class)
                        .putExtra("cart", getIntent().getStringExtra("cart")));
            }
        });
        mProductCountTv.setText("共" + mCartList.size() + "种商品");
    }

    @Override
    protected void initView() {
        mTitleTv.setText("确认订单");
        // Runs after initData because reckon sends the ids of mCartList.
        reckon();
    }

    private void reckon() {
        // Recomputes the totals for the current rows and coupon. Only a 200 reply updates the
        // views; any other reply leaves the previous values in place.
        OkGo.<String>get("https://www.shop.example/order/settle")
                .tag(this)
                .params("cart_ids", ids(mCartList))
                .params("coupon_id", coupon_id)
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            JSONObject addressObj = jsonObj.getJSONObject("address");
                            // Kept for onSubmit; the address and money fields are only displayed.
                            mClient = jsonObj.getJSONObject("client");
                            mNameTv.setText(addressObj.getString("name"));
                            mTelTv.setText(addressObj.getString("tel"));
                            mAddressTv.setText(addressObj.getString("address"));
                            mOtotalTv.setText("商品原价：¥" + jsonObj.getString("ototal"));
                            mTotalCutTv.setText("商品优惠：-¥" + jsonObj.getString("total_cut"));
                            mCouponCutTv.setText("优惠券：-¥" + jsonObj.getString("coupon_cut"));
                            mBalanceCutTv.setText("余额抵扣：-¥" + jsonObj.getString("balance_cut"));
                            mTotalTv.setText("应付：¥" + jsonObj.getString("total"));
                            // contain_numb is shown as the item count, next to the kind count that
                            // initData set from the number of rows.
                            mContainNumbTv.setText("共" + jsonObj.getString("contain_numb") + "件");
                        }
                    }
                });
    }

    /** Switches between delivery and pick-up at a chosen shop. */
    @OnClick(R.id.stv_express_method)
    public void onExpressMethod() {
        // Going from delivery (10) to pick-up (20) happens before a shop is chosen, and the label
        // is only set when ShopListActivity returns. Tapping again goes back to delivery and
        // clears shop_id.
        if (express_method == 10) {
            express_method = 20;
            // Request code 1 tells onActivityResult that the answer is a shop.
            startActivityForResult(new Intent(mContext, ShopListActivity.class), 1);
        } else {
            express_method = 10;
            shop_id = 0;
            mExpressMethodStv.setRightString("配送");
        }
    }

    @OnClick(R.id.stv_coupon)
    public void onCoupon() {
        // Request code 2; the coupon screen gets the same comma-separated ids as the settle
        // request.
        startActivityForResult(new Intent(mContext, UseCouponListActivity.class)
                .putExtra("cart_ids", ids(mCartList)), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here, so data is not read in that case.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            shop_id = data.getIntExtra("shop_id", 0);
            mExpressMethodStv.setRightString("自提：" + data.getStringExtra("shop_name"));
        } else {
            // Any request code other than 1 is taken as the coupon result; reckon then reprices
            // the order with the new coupon_id.
            coupon_id = data.getIntExtra("coupon_id", 0);
            mCouponStv.setRightString(data.getStringExtra("coupon_name"));
            reckon();
        }
    }

    @OnClick(R.id.stv_pay_method)
    public void onPayMethod() {
        // Toggles between 10 (online) and 20 (credit); the label follows the new value.
        pay_method = pay_method == 10 ? 20 : 10;
        mPayMethodStv.setRightString(pay_method == 10 ? "在线支付" : "信用支付");
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // Sends every choice held in the fields; shop_id is 0 unless pick-up was chosen.
        OkGo.<String>post("https://www.shop.example/order")
                .tag(this)
                .params("cart_ids", ids(mCartList))
                .params("coupon_id", coupon_id)
                .params("express_method", express_method)
                .params("shop_id", shop_id)
                .params("pay_method", pay_method)
                .params("remark", mRemarkEdt.getText().toString())
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only 201 moves on: the reply body, the new order, becomes
                        // PayOrderActivity's "order" extra, and finish removes this screen from
                        // the back stack.
                        if (response.code() == 201) {
                            startActivity(new Intent(mContext, PayOrderActivity.class)
                                    .putExtra("order", response.body())
                                    .putExtra("balance", mClient.getString("balance"))
                                    .putExtra("credit", mClient.getString("credit")));
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
