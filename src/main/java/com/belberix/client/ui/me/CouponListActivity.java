package com.belberix.client.ui.me;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.belberix.client.R;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * The signed-in user's coupons in three tabs by state, each tab a CouponCardFragment.
 */
public class CouponListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    /**
     * The state at each index is the status its tab lists: 10 unused, 20 used, 30 expired.
     */
    private String[] mTitles = {"未使用", "已使用", "已过期"};
    private int[] mStatus = {10, 20, 30};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initData() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            mFragments.add(CouponCardFragment.newInstance(mStatus[i]));
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
    }

    @Override
    protected void initView() {
        mTitle.setText("我的优惠券");
        // The shared layout's client chooser and search belong to the order list; the coupons are the user's own.
        tvDepartment.setVisibility(View.GONE);
        tvTopbarRight.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
