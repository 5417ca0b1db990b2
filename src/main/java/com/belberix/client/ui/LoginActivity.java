/*
 * Signs a user in either with a mobile number and an SMS captcha (mode 1) or with an account and
 * password (mode 2); the mode field picks which views are shown and which fields go into the login
 * request. The captcha request is static and takes its views and colour as arguments, so it
 * touches none of this activity's fields. A successful login caches the returned LoginInfo,
 * records the user's group, adds a bearer token header to every later OkGo request, logs into both
 * chat services and then replaces this screen with MainActivity. Failed responses are shown
 * through showError.
 */
package com.belberix.client.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.ACache;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Sign-in by mobile and SMS captcha (mode 1) or by account and password (mode 2). The kept
 * LoginInfo and its group open the main screen.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_left)
    TextView mLeftTv;
    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.edt_login_mobile)
    EditText mMobileEdt;
    @BindView(R.id.tv_login_get_captcha)
    TextView mGetCaptchaTv;
    @BindView(R.id.edt_login_captcha)
    EditText mCaptchaEdt;
    @BindView(R.id.ll_mode_1)
    LinearLayout mModel1Ll;
    @BindView(R.id.ll_mode_2)
    LinearLayout mModel2Ll;
    @BindView(R.id.tv_change_mode)
    TextView mChangeModeTv;
    @BindView(R.id.edt_account)
    EditText mAccountEdt;
    @BindView(R.id.edt_password)
    EditText mPasswordEdt;
    @BindView(R.id.iv_password_show)
    ImageView mPwdShowIv;
    /**
     * Bound colour that the captcha button returns to once its countdown ends.
     */
    @BindColor(R.color.color_4d)
    int captchaColor;

    //登录方式 1验证码 2密码
    private int mode = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The captcha button is wired here rather than with @OnClick because its handler passes
        // the current mobile text and the bound colour into the static getCaptcha.
        mTitleTv.setText("登录");
        mGetCaptchaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptcha(mContext, mGetCaptchaTv, mMobileEdt.getText().toString().trim(), captchaColor);
            }
        });
    }

    /**
     * 获取验证码: asks the server to send a captcha to the mobile and counts a minute down on the button.
     */
    public static void getCaptcha(final Context mContext, final TextView mGetCaptchaTv, String mobile, final int captchaColor) {
        OkGo.<String>post("https://www.shop.example/user/captcha")
                .tag(mContext)
                .params("mobile", mobile)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only 201 counts as success for the captcha request; any other code goes
                        // to showError.
                        if (response.code() == 201) {
                            // The button stays disabled and grey for the whole countdown, so the
                            // user cannot ask for another captcha during that minute.
                            mGetCaptchaTv.setEnabled(false);
                            mGetCaptchaTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
                            // Runs for 60 seconds and ticks once a second.
                            new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Integer division truncates, so 59500 ms left shows as
                                    // "59秒后重发".
                                    mGetCaptchaTv.setText(millisUntilFinished / 1000 + "秒后重发");
                                }

                                @Override
                                public void onFinish() {
                                    mGetCaptchaTv.setEnabled(true);
                                    mGetCaptchaTv.setTextColor(captchaColor);
                                    mGetCaptchaTv.setText("获取验证码");
                                }
                            }.start();
                        } else {
                            showError(mContext, response);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_login_submit)
    public void login() {
        // The mode decides both parameter names and their source fields: mode 1 sends mobile and
        // captcha from the first layout, and mode 2 sends username and password from the second.
        OkGo.<String>post("https://www.shop.example/user/login")
                .tag(this)
                .params(mode == 1 ? "mobile" : "username", (mode == 1 ? mMobileEdt : mAccountEdt).getText().toString().trim())
                .params(mode == 1 ? "captcha" : "password", (mode == 1 ? mCaptchaEdt : mPasswordEdt).getText().toString().trim())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            LoginInfo loginInfo = JSON.parseObject(response.body(), LoginInfo.class);
                            // Stored under "login_info_key" so other screens can read the
                            // signed-in user back from the cache.
                            ACache.get(mContext).put("login_info_key", loginInfo);
                            // Must happen before MainActivity starts, because MainActivity and
                            // PurchaseFragment read the group id to choose between client (10) and
                            // salesman views.
                            MallApp.getInstance().setGroupId(loginInfo.getUser().getGroup_id());
                            // Registered as a common header, so every later OkGo request carries
                            // this user's access token.
                            OkGo.getInstance().addCommonHeaders(new HttpHeaders("Authorization", "Bearer " + loginInfo.getAccess_token()));
                            // The chat services know the user by his username, which is also his chat password.
                            JMessageClient.login(loginInfo.getUser().getUsername(), loginInfo.getUser().getUsername(), null);
                            EMClient.getInstance().login(loginInfo.getUser().getUsername(), loginInfo.getUser().getUsername(), null);
                            startActivity(new Intent(mContext, MainActivity.class));
                            // Finishing removes the login screen from the back stack, so Back from
                            // the main screen does not return here.
                            finish();
                        } else {
                            showError(mContext, response);
                        }
                    }
                });
    }

    //显示服务器的错误信息
    public static void showError(Context mContext, Response<String> response) {
        // Expects the error body to be a JSON array and shows the "message" of its first element.
        Toast.makeText(mContext, JSON.parseArray(response.body()).getJSONObject(0).getString("message"), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_change_mode)
    public void onChangeMode() {
        // Toggles between 1 and 2, then shows only the matching layout; the label names the other
        // mode, which the next tap switches to.
        mode = mode == 1 ? 2 : 1;
        mModel1Ll.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        mModel2Ll.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        mChangeModeTv.setText(mode == 1 ? "账号密码登录" : "验证码登录");
    }

    @OnClick(R.id.iv_password_show)
    public void onPwdShow() {
        // The selected state of the eye icon doubles as the "password shown" flag.
        mPwdShowIv.setSelected(!mPwdShowIv.isSelected());
        mPasswordEdt.setTransformationMethod(mPwdShowIv.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back after the last character once the transformation method has been
        // swapped.
        mPasswordEdt.setSelection(mPasswordEdt.getText().length());
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
