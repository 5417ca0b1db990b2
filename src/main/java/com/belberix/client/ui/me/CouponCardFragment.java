/*
 * newInstance stores a coupon status in the arguments. loadData sends that status, the page and a
 * page size of 20 to the coupon endpoint, and its callback replaces or appends rows according to
 * loadState. onCreateView binds the annotated views with ButterKnife on the view the base class
 * returns, and onDestroyView releases them. The static adapter() builds the row adapter this list
 * uses.
 */
package com.belberix.client.ui.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Coupon;
import com.belberix.client.ui.base.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * One tab of CouponListActivity: the signed-in user's coupons of one status, page by page.
 */
public class CouponCardFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance, which writes it, and loadData, which reads it.
     */
    private static final String BUNDLE_STATUS = "status";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_coupon)
    RecyclerView mCouponRv;

    /**
     * Kept from onCreateView so that onDestroyView can clear the view fields; unbinding twice
     * throws.
     */
    Unbinder unbinder;
    private BaseQuickAdapter<Coupon, BaseViewHolder> mAdapter;

    /**
     * The status (10 unused, 20 used, 30 expired) is kept in the arguments, which the framework
     * restores when it recreates the fragment.
     */
    public static CouponCardFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_STATUS, status);
        CouponCardFragment fragment = new CouponCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_card;
    }

    @Override
    protected void initData() {
        mCouponRv.setLayoutManager(new LinearLayoutManager(mContext));
        mCouponRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        // The adapter is kept in a field so the request callback can replace or append rows.
        mCouponRv.setAdapter(mAdapter = adapter());
    }

    /**
     * Coupon rows: the money off, the coupon's name, the order total it needs and its last day.
     */
    public static BaseQuickAdapter<Coupon, BaseViewHolder> adapter() {
        return new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_list) {
            @Override
            protected void convert(BaseViewHolder helper, Coupon item) {
                // Each row is four texts built from the coupon. For example, money 10 and
                // min_money 100 show ¥10 and a condition text around 100.
                helper.setText(R.id.tv_money, "¥" + item.getMoney());
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_condition, "满" + item.getMin_money() + "元可用");
                helper.setText(R.id.tv_date, "有效期至" + item.getEnd_date());
            }
        };
    }

    @Override
    protected void initView() {
        // The first request goes out with loadState NORMAL and page 1, so it fills the list.
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_LOADMORE;
                // Raised before loadData so the request asks for the next page; the callback then
                // compares it with pageCount.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                // A pull restarts from page 1. After load-more has ended, the counter stays past
                // pageCount until this reset.
                currentPage = 1;
                loadData();
            }
        });
    }

    //优惠券列表
    private void loadData() {
        OkGo.<String>get("https://www.shop.example/coupon")
                .tag(this)
                .params("status", getArguments().getInt(BUNDLE_STATUS))
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            // items holds this page's coupons and _meta the paging data; pageCount
                            // is only checked on load-more.
                            List<Coupon> couponList = JSON.parseArray(jsonObj.getString("items"), Coupon.class);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            // A first load or a refresh replaces the list; load more appends
                            // until the page passes pageCount.
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(couponList);
                                refreshLayout.finishRefresh();
                                // Re-enables load-more after a refresh, since it may have been
                                // switched off at the last page.
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (currentPage > metaObj.getIntValue("pageCount")) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                            } else {
                                mAdapter.addData(couponList);
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view returned by the base class; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which point into the destroyed view; the fragment itself can
        // outlive its view and later get a new one.
        unbinder.unbind();
    }

    /**
     * Shared by the listeners and the request callback. Each fragment instance holds its own copy,
     * so every tab pages independently.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
