/*
 * Shows the salesman's bonus figures, with links to a cash request and the bonus history. The
 * figures are fetched in onResume, not in initView, so they load again each time the screen
 * returns. The cashable amount is also kept in canCash, and the cash-request screen receives it as
 * the can_cash extra. Values are shown as strings after the currency sign.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

/**
 * The salesman's bonus: what he has not cashed yet, what he can cash and what he has cashed in total.
 */
public class BonusManageActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_un_cash)
    TextView mUnCashTv;
    @BindView(R.id.tv_can_cash)
    TextView mCanCashTv;
    @BindView(R.id.tv_cash_total)
    TextView mCashTotalTv;

    /**
     * This is null until the first successful load. Tapping the cash request before then passes a
     * null extra.
     */
    private String canCash;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_manage;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("奖金管理");
    }

    /**
     * Loads the figures again whenever he comes back, so a granted cash request shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume sends a new request tagged with this activity, including the first resume
        // after creation.
        OkGo.<String>get("https://www.shop.example/salesman/bonus")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject bonus = JSON.parseObject(response.body());
                            // Read as a string, so it is shown and passed on without being parsed.
                            canCash = bonus.getString("can_cash");
                            mCanCashTv.setText("可提现：¥" + canCash);
                            mUnCashTv.setText("未提现：¥" + bonus.getString("un_cash"));
                            mCashTotalTv.setText("累计提现：¥" + bonus.getString("cash_total"));
                        }
                    }
                });
    }

    @OnClick(R.id.tv_bonus_apply)
    public void onBonusApply() {
        startActivity(new Intent(mContext, BonusApplyActivity.class)
                .putExtra("can_cash", canCash));
    }

    @OnClick(R.id.tv_bonus_detail)
    public void onBonusDetail() {
        startActivity(new Intent(mContext, BonusDetailListActivity.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
