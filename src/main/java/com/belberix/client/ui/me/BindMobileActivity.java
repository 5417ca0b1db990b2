/*
 * Tapping the captcha text asks LoginActivity.getCaptcha to send an SMS code to the typed number,
 * and the top-bar confirm posts the number and the typed code to the bind endpoint. On a 200 reply
 * the cached LoginInfo under "login_info_key" gets the new number and the screen closes. Any other
 * reply is handed to LoginActivity.showError.
 */
package com.belberix.client.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.ui.LoginActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.ACache;

/**
 * Binds a new mobile to the account with an SMS captcha sent to it; the kept LoginInfo follows.
 */
public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.edt_login_mobile)
    EditText mMobileEdt;
    @BindView(R.id.tv_login_get_captcha)
    TextView mGetCaptchaTv;
    @BindView(R.id.edt_login_captcha)
    EditText mCaptchaEdt;
    /**
     * Passed to getCaptcha together with the captcha text view; how it is used is decided there.
     */
    @BindColor(R.color.color_4d)
    int captchaColor;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitleTv.setText("绑定手机");
        mRightTv.setText("确定");
        mGetCaptchaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read and trimmed at each tap, so the code goes to whatever is
                // typed at that moment.
                LoginActivity.getCaptcha(mContext, mGetCaptchaTv, mMobileEdt.getText().toString().trim(), captchaColor);
            }
        });
    }

    @OnClick(R.id.tv_topbar_right)
    public void onBindMobile() {
        // Captured once before the request, so the cache is updated with the number that was
        // actually sent, even if the field is edited while the request runs.
        final String mobile = mMobileEdt.getText().toString().trim();
        OkGo.<String>post("https://www.shop.example/user/bind-mobile")
                .tag(this)
                .params("mobile", mobile)
                .params("captcha", mCaptchaEdt.getText().toString().trim())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            ACache aCache = ACache.get(mContext);
                            // Reads the login info kept under this key, changes only the user's
                            // mobile and writes it back under the same key, so screens that read
                            // the cache see the new number without a new login.
                            LoginInfo loginInfo = (LoginInfo) aCache.getAsObject("login_info_key");
                            loginInfo.getUser().setMobile(mobile);
                            aCache.put("login_info_key", loginInfo);
                            Toast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            LoginActivity.showError(mContext, response);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
