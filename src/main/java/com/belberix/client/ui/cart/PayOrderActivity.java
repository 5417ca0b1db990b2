/*
 * Payment screen for the order JSON in the "order" extra. initData reads the order id. When the
 * order's pay_method is 20, it shows and ticks the credit row and hides the mayi group; otherwise
 * it does the reverse. The method rows act as radio buttons through check(), and onGoPay posts the
 * order id, the balance switch and the ticked method's name. The reply either opens
 * PaySuccessActivity or carries pay_info, which payOnline hands to the Alipay, UnionPay or WeChat
 * SDK.
 */
package com.belberix.client.ui.cart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

/**
 * Pays the "order" extra's order: balance first (sb_balance), the rest by credit or an online method.
 */
public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.tv_balance)
    TextView mBalanceTv;
    @BindView(R.id.sb_balance)
    SwitchButton mBalanceSb;
    @BindView(R.id.rl_credit)
    RelativeLayout mCreditRl;
    @BindView(R.id.stv_credit)
    SuperTextView mCreditStv;
    @BindView(R.id.ll_mayi)
    LinearLayout mMayiLl;
    @BindView(R.id.rl_mayi)
    RelativeLayout mMayiRl;
    @BindView(R.id.stv_mayi)
    SuperTextView mMayiStv;
    @BindView(R.id.rl_alipay)
    RelativeLayout mAlipayRl;
    @BindView(R.id.stv_alipay)
    SuperTextView mAlipayStv;
    @BindView(R.id.rl_unionpay)
    RelativeLayout mUnionpayRl;
    @BindView(R.id.stv_unionpay)
    SuperTextView mUnionpayStv;
    @BindView(R.id.rl_wechat)
    RelativeLayout mWechatRl;
    @BindView(R.id.stv_wechat)
    SuperTextView mWechatStv;
    @BindView(R.id.cb_credit)
    CheckBox mCreditCb;
    @BindView(R.id.cb_mayi)
    CheckBox mMayiCb;
    @BindView(R.id.cb_alipay)
    CheckBox mAlipayCb;
    @BindView(R.id.cb_unionpay)
    CheckBox mUnionpayCb;
    @BindView(R.id.cb_wechat)
    CheckBox mWechatCb;

    /**
     * Read from the order extra in initData and sent with each pay request.
     */
    private int order_id;
    // The methods of checkBoxes(), in order.
    private String[] mMethods = {"credit", "mayi", "alipay", "unionpay", "wechat"};
    /**
     * Display names at the same indexes as mMethods; -1, when nothing is ticked, is shown as
     * balance payment instead.
     */
    private String[] mMethodNames = {"信用支付", "蚂蚁花呗", "支付宝", "银联支付", "微信支付"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData() {
        JSONObject orderObj = JSON.parseObject(getIntent().getStringExtra("order"));
        order_id = orderObj.getIntValue("id");
        boolean credit = orderObj.getIntValue("pay_method") == 20;
        mCreditRl.setVisibility(credit ? View.VISIBLE : View.GONE);
        mMayiLl.setVisibility(credit ? View.GONE : View.VISIBLE);
        mCreditCb.setChecked(credit);
        mPriceTv.setText("¥" + orderObj.getString("total_price"));
    }

    @Override
    protected void initView() {
        mTitleTv.setText("支付订单");
        // balance and credit arrive as strings from ConfirmOrderActivity's client object and are
        // shown as given.
        mBalanceTv.setText("¥" + getIntent().getStringExtra("balance"));
        mCreditStv.setRightString("可用额度¥" + getIntent().getStringExtra("credit"));
    }

    private CheckBox[] checkBoxes() {
        // The order here must match mMethods and mMethodNames, since onGoPay indexes all three
        // with the same number.
        return new CheckBox[]{mCreditCb, mMayiCb, mAlipayCb, mUnionpayCb, mWechatCb};
    }

    private void check(CheckBox checkBox) {
        for (CheckBox box : checkBoxes()) {
            // Ticks only the given box and clears the rest, so at most one method is ticked after
            // any row tap.
            box.setChecked(box == checkBox);
        }
    }

    @OnClick(R.id.rl_credit)
    public void onCredit() {
        check(mCreditCb);
    }

    @OnClick(R.id.rl_mayi)
    public void onMayi() {
        check(mMayiCb);
    }

    @OnClick(R.id.rl_alipay)
    public void onAliPay() {
        check(mAlipayCb);
    }

    @OnClick(R.id.rl_unionpay)
    public void onUnionpay() {
        check(mUnionpayCb);
    }

    @OnClick(R.id.rl_wechat)
    public void onWechat() {
        check(mWechatCb);
    }

    /** The server pays by balance and credit; an online method's payment string goes to its SDK. */
    @OnClick(R.id.tv_pay)
    public void onGoPay() {
        // Ends as the index of the last ticked box, or -1 when none is ticked; for example, only
        // mAlipayCb ticked gives 2, which is sent as "alipay".
        int method = -1;
        for (int i = 0; i < checkBoxes().length; i++) {
            if (checkBoxes()[i].isChecked()) {
                method = i;
            }
        }
        // Final copy, so the callback below can read it.
        final int chosen = method;
        OkGo.<String>post("https://www.shop.example/order/pay")
                .tag(this)
                .params("order_id", order_id)
                .params("balance", mBalanceSb.isChecked())
                .params("pay_method", chosen < 0 ? "" : mMethods[chosen])
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() != 200) {
                            // On failure the body is read as a JSON array, and its first object's
                            // message is shown.
                            ToastUtils.showShort(JSON.parseArray(response.body()).getJSONObject(0).getString("message"));
                            return;
                        }
                        JSONObject orderObj = JSON.parseObject(response.body());
                        // Status 40 opens the success screen; any other status passes the reply's
                        // pay_info on to payOnline.
                        if (orderObj.getIntValue("status") == 40) {
                            startActivity(new Intent(mContext, PaySuccessActivity.class)
                                    .putExtra("order", response.body())
                                    .putExtra("pay_method", chosen < 0 ? "余额支付" : mMethodNames[chosen]));
                            finish();
                        } else {
                            payOnline(chosen, orderObj.getString("pay_info"));
                        }
                    }
                });
    }

    private void payOnline(int method, String payInfo) {
        // Indexes 1 (mayi) and 2 (alipay) both go through the Alipay PayTask; the toast shows the
        // memo entry of its result map.
        if (method == 1 || method == 2) {
            ToastUtils.showShort(new PayTask(this).payV2(payInfo, true).get("memo"));
        } else if (method == 3) {
            // startPay's return value is compared with PLUGIN_NOT_FOUND to tell the user that the
            // UnionPay plugin is missing.
            if (UPPayAssistEx.startPay(this, null, null, payInfo, "00") == UPPayAssistEx.PLUGIN_NOT_FOUND) {
                ToastUtils.showShort("未安装银联支付控件");
            }
        } else {
            // The final branch sends pay_info to WeChat in extData; if sendReq returns false, a
            // not-installed message is shown.
            PayReq req = new PayReq();
            req.extData = payInfo;
            if (!WXAPIFactory.createWXAPI(this, null).sendReq(req)) {
                ToastUtils.showShort("未安装微信");
            }
        }
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
