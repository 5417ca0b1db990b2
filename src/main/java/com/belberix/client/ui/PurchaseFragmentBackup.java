/*
 * A home-screen fragment with a scan button, a search entry, a tappable client name and a
 * pull-to-refresh product list. ButterKnife binds the views in onCreateView. BaseFragment's
 * onViewCreated then runs initData, which builds the list's adapter, and initView, which loads
 * products through PurchaseFragment.loadProducts when the screen opens and again on each pull.
 * onResume rewrites the client name each time the fragment comes back to the front.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.app.MallApp;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.home.SearchHotActivity;
import com.belberix.client.ui.salesman.home.SelectClientActivity;

/**
 * The earlier plain home: scan, search, the salesman's client and the products.
 */
public class PurchaseFragmentBackup extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.topbar_10)
    Toolbar mToolbar10;
    @BindView(R.id.iv_scan)
    ImageView mScanIv;
    @BindView(R.id.iv_top_search)
    ImageView mTopSearchIv;
    @BindView(R.id.edt_topbar_title)
    TextView mSearchEdt;
    @BindView(R.id.tv_topbar_title)
    TextView mClientNameTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;

    private ProductAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_purchase_backup;
    }

    @Override
    protected void initData() {
        // Only a salesman orders for a client.
        mClientNameTv.setVisibility(MallApp.getInstance().getGroupId() == 10 ? View.GONE : View.VISIBLE);
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created here because initView runs right after initData and passes
        // mAdapter to loadProducts; if it were created any later, that call would get null.
        mProductRv.setAdapter(mAdapter = new ProductAdapter());
    }

    @Override
    protected void initView() {
        // Loads the first page as soon as the views are ready; the refresh listener below repeats
        // the same call on each pull.
        PurchaseFragment.loadProducts(this, mContext, mAdapter, refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PurchaseFragment.loadProducts(PurchaseFragmentBackup.this, mContext, mAdapter, refreshLayout);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the name follows a client chosen in
        // SelectClientActivity when the user comes back.
        mClientNameTv.setText(PurchaseFragment.clientName(mContext));
    }

    @OnClick(R.id.iv_scan)
    public void onScan() {
        startActivity(new Intent(mContext, ZxingCustomActivity.class));
    }

    @OnClick(R.id.iv_top_search)
    public void onTopSearch() {
        // Delegates, so the search icon and the title field open the same screen with the same
        // "from" extra.
        onGoSearch();
    }

    @OnClick(R.id.edt_topbar_title)
    public void onGoSearch() {
        startActivity(new Intent(mContext, SearchHotActivity.class).putExtra("from", "product_list"));
    }

    @OnClick(R.id.tv_topbar_title)
    public void onClientList() {
        startActivity(new Intent(mContext, SelectClientActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass has inflated the layout and before onViewCreated runs
        // initData, which reads the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
