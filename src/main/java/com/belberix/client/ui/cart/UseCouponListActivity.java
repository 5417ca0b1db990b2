/*
 * Shows two coupon tabs for the same "cart_ids" extra, each backed by its own
 * UseCouponCardFragment. initData builds a tab entry and a fragment for each title, and
 * CommonTabLayout swaps the fragments inside fl_change. The only flag that differs between the two
 * fragments is whether the tab is the first one.
 */
package com.belberix.client.ui.cart;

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
 * Usable and unusable coupons for the "cart_ids" rows; returns the tapped usable one.
 */
public class UseCouponListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;

    /**
     * The number of titles sets how many tabs and fragments initData builds, and the order matters
     * because only index 0 is built with the true flag.
     */
    private String[] mTitles = {"可用优惠券", "不可用优惠券"};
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
            // Both fragments get the same cart ids string. The boolean is true only for i == 0,
            // the first title.
            mFragments.add(UseCouponCardFragment.newInstance(getIntent().getStringExtra("cart_ids"), i == 0));
        }
        // Tab entries and fragments are paired by index, so both lists must be filled before this
        // call hands them to the tab layout.
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("选择优惠券");
        // The shared top bar layout has these two extra views, and this screen hides both.
        findViewById(R.id.tv_department).setVisibility(View.GONE);
        findViewById(R.id.tv_topbar_right).setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
