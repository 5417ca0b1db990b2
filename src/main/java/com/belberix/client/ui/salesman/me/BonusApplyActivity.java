/*
 * Lets the salesman request a cash-out. initView shows the cashable amount that the bonus screen
 * passes as the can_cash extra. onBonusApply posts the typed amount as it stands, without trimming
 * it. A 201 reply shows a success toast and closes the screen. Any other reply shows the message
 * of the first error object in the reply's JSON array.
 */
package com.belberix.client.ui.salesman.me;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

/**
 * A cash request: shows what the salesman can cash (the "can_cash" extra) and posts the amount he types.
 */
public class BonusApplyActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.edt_amount)
    EditText mAmountEdt;
    @BindView(R.id.tv_can_cash)
    TextView mCanCashTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_apply;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("申请提现");
        // If the extra is missing, the label shows "null" after the currency sign, because string
        // concatenation prints null that way.
        mCanCashTv.setText("可提现金额：¥" + getIntent().getStringExtra("can_cash"));
    }

    /**
     * The server refuses an amount that is empty, not positive or more than he can cash.
     */
    @OnClick(R.id.tv_bonus_apply)
    public void onBonusApply() {
        OkGo.<String>post("https://www.shop.example/salesman/bonus-cash")
                .tag(this)
                .params("amount", mAmountEdt.getText().toString())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only 201 counts as success. Every other code goes to the error branch,
                        // which expects a body like [{"message": ...}] and shows that message.
                        if (response.code() == 201) {
                            ToastUtils.showShort("申请成功");
                            finish();
                        } else {
                            ToastUtils.showShort(JSON.parseArray(response.body()).getJSONObject(0).getString("message"));
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
