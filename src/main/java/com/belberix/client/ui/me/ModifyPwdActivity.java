/*
 * Posts the old and new password, both trimmed, when the top-bar confirm is tapped. A 200 reply
 * shows a toast and closes the screen. Any other reply is read as a JSON array, and the message of
 * its first object is shown. The eye icon switches only the new-password field between hidden and
 * plain text.
 */
package com.belberix.client.ui.me;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

/**
 * Changes the password: the old one and the new one go to the server, which checks the old one.
 */
public class ModifyPwdActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.edt_new_password)
    EditText mPasswordEdt;

    /**
     * Not bound by annotation; initView looks it up, so it stays null until initView has run.
     */
    private EditText mOldPasswordEdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitleTv.setText("修改密码");
        mRightTv.setText("确定");
        mOldPasswordEdt = findViewById(R.id.edt_old_password);
    }

    @OnClick(R.id.tv_topbar_right)
    public void onModifyPwd() {
        OkGo.<String>post("https://www.shop.example/user/modify-password")
                .tag(this)
                .params("old_password", mOldPasswordEdt.getText().toString().trim())
                .params("password", mPasswordEdt.getText().toString().trim())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Reads the error body as a JSON array of objects with a message field
                            // and shows the first one.
                            Toast.makeText(mContext, JSON.parseArray(response.body()).getJSONObject(0).getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick(R.id.iv_password_show)
    public void onPwdShow() {
        ImageView pwdShowIv = findViewById(R.id.iv_password_show);
        // Selected means plain text: the icon's state and the field's transformation are flipped
        // together.
        pwdShowIv.setSelected(!pwdShowIv.isSelected());
        mPasswordEdt.setTransformationMethod(pwdShowIv.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor, so it is put back after the last
        // character.
        mPasswordEdt.setSelection(mPasswordEdt.getText().length());
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
