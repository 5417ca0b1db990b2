/*
 * Collects a new client's name, mobile number and description, then posts them. onSubmit checks
 * the input first. An empty name, or a number that fails the simple mobile-pattern check, only
 * shows a toast and sends nothing. The description is optional and is sent trimmed, even if empty.
 * SubmitCallback handles the server's reply.
 */
package com.belberix.client.ui.salesman.me;

import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.data.callback.SubmitCallback;
import com.belberix.client.ui.base.BaseActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The salesman asks for a new client: its name, phone and a description.
 */
public class AddClientActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.edt_name)
    TextView mNameEdt;
    @BindView(R.id.edt_tel)
    TextView mTelEdt;
    @BindView(R.id.edt_desc)
    TextView mDescEdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_client;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("添加客户");
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // Both fields are trimmed, so a name made only of spaces counts as empty.
        String name = mNameEdt.getText().toString().trim();
        String tel = mTelEdt.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入客户名称");
            return;
        }
        // An empty number is refused here too, since an empty string cannot match the mobile
        // pattern.
        if (!RegexUtils.isMobileSimple(tel)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        OkGo.<String>post("https://www.mall.example/salesman/add-client")
                .tag(this)
                .params("name", name)
                .params("mobile", tel)
                .params("desc", mDescEdt.getText().toString().trim())
                .execute(new SubmitCallback(this));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
