/*
 * Settings screen: initView shows the title and the cache size, onResume shows the bound mobile,
 * and the rows open the password, mobile, help and about screens. Measuring the cache and clearing
 * it both walk the cache directory and skip the ACache entry, so the saved sign-in survives.
 * Signing out removes that sign-in, drops the Authorization header and restarts at the login
 * screen in a fresh task.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lzy.okgo.OkGo;
import com.belberix.client.R;
import com.belberix.client.data.entity.LoginInfo;
import com.belberix.client.ui.LoginActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.HomeWebActivity;
import com.belberix.client.util.ACache;

import java.io.File;

/**
 * Settings: password, bound mobile, help, about, clearing the cache and signing out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.stv_clear_cache)
    SuperTextView mClearCacheStv;
    @BindView(R.id.stv_bind_mobile)
    SuperTextView stvBindMobile;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText("设置");
        mClearCacheStv.setRightString(getCacheSize());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each resume rather than once, so the row shows the new number after returning
        // from BindMobileActivity; nothing is shown when no one is signed in.
        LoginInfo loginInfo = (LoginInfo) ACache.get(mContext).getAsObject("login_info_key");
        if (loginInfo != null) {
            stvBindMobile.setRightString(loginInfo.getUser().getMobile());
        }
    }

    //缓存大小，不算保存登录信息的ACache
    private String getCacheSize() {
        // Sums each top-level entry of the cache directory except ACache; ConvertUtils turns the
        // byte count into a readable size such as KB or MB.
        long size = 0;
        for (File file : getCacheDir().listFiles()) {
            if (!file.getName().equals("ACache")) {
                size += FileUtils.getLength(file);
            }
        }
        return ConvertUtils.byte2FitMemorySize(size);
    }

    @OnClick(R.id.stv_clear_cache)
    public void onClearCache() {
        // Skips the same entry as getCacheSize, then measures again so the row shows what is left.
        for (File file : getCacheDir().listFiles()) {
            if (!file.getName().equals("ACache")) {
                FileUtils.delete(file);
            }
        }
        mClearCacheStv.setRightString(getCacheSize());
    }

    @OnClick(R.id.stv_bind_mobile)
    public void onBindMobile() {
        startActivity(new Intent(mContext, BindMobileActivity.class));
    }

    @OnClick(R.id.stv_modify_password)
    public void onModifyPwd() {
        startActivity(new Intent(mContext, ModifyPwdActivity.class));
    }

    @OnClick(R.id.stv_help)
    public void onHelp() {
        startActivity(new Intent(mContext, HelpActivity.class));
    }

    @OnClick(R.id.stv_about_us)
    public void onAboutUs() {
        // HomeWebActivity gets the page address in its "id" extra.
        startActivity(new Intent(mContext, HomeWebActivity.class).putExtra("id", "https://www.shop.example/about"));
    }

    @OnClick(R.id.tv_logout)
    public void onlogout() {
        // Removing both the stored login and the shared Authorization header keeps later requests
        // from carrying the old user's token.
        ACache.get(mContext).remove("login_info_key");
        OkGo.getInstance().getCommonHeaders().remove("Authorization");
        Intent intent = new Intent(mContext, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen beneath, so pressing back on the login
        // screen cannot reach the signed-in app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
