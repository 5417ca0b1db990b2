/*
 * A paged list of product prices whose subclass changes a single query value. isSet is the only
 * hook PriceUnSetCardFragment overrides, and it decides both the is_set value sent and the price
 * label on each row. Instances are made through withClient, which stores the client id in the
 * arguments that loadData reads on every request. initData finds the views and builds the adapter,
 * initView fires the first load and attaches refresh and load-more, and the public setters change
 * a filter and start again from page 1. loadState and currentPage are shared by these entry points
 * and the response callback, which uses them to choose between replacing and appending rows.
 */
package com.belberix.client.ui.salesman.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.util.GlideApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The "set" tab of ProductPriceListActivity: the client's products with a price of its own, page by
 * page, filtered by the department and keyword the screen hands in.
 */
public class PriceSetCardFragment extends BaseFragment {
    /**
     * Argument key under which withClient stores the client id and loadData reads it back.
     */
    private static final String BUNDLE_CLIENT_ID = "client_id";

    /**
     * Found in initData; reload uses it, so the filter setters can only be called after initData
     * has run.
     */
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<Collection, BaseViewHolder> mAdapter;
    /**
     * Empty by default, so the first request sends an empty department and an empty keyword; both
     * filters go with every page request, load-more included.
     */
    private String department_id = "";
    private String keyword = "";

    public static PriceSetCardFragment newInstance(String clientId) {
        return withClient(new PriceSetCardFragment(), clientId);
    }

    /**
     * Generic so each subclass's newInstance gets its own type back while sharing the argument
     * setup.
     */
    static <T extends PriceSetCardFragment> T withClient(T fragment, String clientId) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_CLIENT_ID, clientId);
        fragment.setArguments(args);
        return fragment;
    }

    /** 1 for the products with a set price; the unset tab answers 0. */
    protected int isSet() {
        return 1;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_card;
    }

    @Override
    protected void initData() {
        // Uses getView, so this needs the fragment's view to exist already; both views come from
        // the coupon-card layout.
        RecyclerView priceRv = getView().findViewById(R.id.rv_coupon);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        priceRv.setLayoutManager(new LinearLayoutManager(mContext));
        priceRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(2)
                .build());
        // The adapter is also kept in mAdapter because the response callback replaces or appends
        // rows through it.
        priceRv.setAdapter(mAdapter = new BaseQuickAdapter<Collection, BaseViewHolder>(R.layout.item_history_buy_list) {
            @Override
            protected void convert(BaseViewHolder helper, Collection item) {
                GlideApp.with(mContext)
                        .load("https://img.shop.example/" + item.getPic())
                        .placeholder(R.drawable.ic_default_image)
                        .into((ImageView) helper.getView(R.id.iv_product_img));
                helper.setText(R.id.tv_product_title, item.getTitle());
                helper.setText(R.id.tv_product_manufacture, item.getManufacture_name());
                helper.setText(R.id.tv_product_specs, item.getSpecs());
                // The label follows isSet: 1 gives the client-price label and any other value the
                // sale-price label; the price itself is shown as the server sent it.
                helper.setText(R.id.tv_product_price, (isSet() == 1 ? "客户价：¥" : "售价：¥") + item.getPrice());
            }
        });
    }

    @Override
    protected void initView() {
        // The first page loads with loadState still at NORMAL, so its result replaces the list.
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_LOADMORE;
                // The page is advanced before the request; the response then checks whether it has
                // gone past the last page.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                // Refresh restarts at page 1 but, unlike reload, leaves the load-more-finished
                // flag as it was.
                currentPage = 1;
                loadData();
            }
        });
    }

    /** Filters by the department (empty for all) and loads again from page 1. */
    public void setdepartment_id(String department_id) {
        this.department_id = department_id;
        reload();
    }

    /** Filters by the keyword and loads again from page 1. */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reload();
    }

    private void reload() {
        // NORMAL, like REFRESH, makes the response replace the rows; clearing the
        // load-more-finished flag lets paging start again after an earlier list had reached its
        // end.
        loadState = LOAD_STATE_NORMAL;
        currentPage = 1;
        refreshLayout.setLoadmoreFinished(false);
        loadData();
    }

    //客户商品价格
    private void loadData() {
        // Pages hold 20 items; the response is an object with "items" and a "_meta" whose
        // "pageCount" bounds load-more.
        OkGo.<String>get("https://www.mall.example/product-price")
                .tag(this)
                .params("client_id", getArguments().getString(BUNDLE_CLIENT_ID))
                .params("is_set", isSet())
                .params("department_id", department_id)
                .params("keyword", keyword)
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            List<Collection> priceList = JSON.parseArray(jsonObj.getString("items"), Collection.class);
                            // A first-page load (initial, filter change or pull-to-refresh)
                            // replaces the data and ends the refresh spinner.
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(priceList);
                                refreshLayout.finishRefresh();
                            } else if (currentPage > jsonObj.getJSONObject("_meta").getIntValue("pageCount")) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                            } else {
                                // Otherwise the page's items are appended to the rows already
                                // shown.
                                mAdapter.addData(priceList);
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }
                });
    }

    /**
     * Mode of the request in flight, read by the callback; the listener or reload sets it before
     * each loadData.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
