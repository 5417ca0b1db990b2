/*
 * Posts a credit amount request for one client. The client id comes from the client_id extra set
 * by the client detail screen. onSubmit sends that id with the trimmed amount once the local check
 * passes, and SubmitCallback handles the reply.
 */
package com.belberix.client.ui.salesman.me;

import android.widget.EditText;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.data.callback.SubmitCallback;
import com.belberix.client.ui.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The salesman asks for a credit amount for the client of the "client_id" extra.
 */
public class ClientCreditApplyActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.edt_price)
    EditText mPriceEdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_credit_apply;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("申请额度");
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        String price = mPriceEdt.getText().toString().trim();
        // The empty check comes first, so parseDouble never sees an empty string. Zero and
        // negative amounts such as "0" or "-5" are refused as well.
        if (price.isEmpty() || Double.parseDouble(price) <= 0) {
            ToastUtils.showShort("请输入申请额度");
            return;
        }
        OkGo.<String>post("https://www.mall.example/client-credit-apply")
                .tag(this)
                .params("client_id", getIntent().getStringExtra("client_id"))
                .params("amount", price)
                .execute(new SubmitCallback(this));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
