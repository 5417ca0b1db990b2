/*
 * Lists products 20 per page from the url field, which HistoryBuyListActivity replaces so the same
 * screen lists its own products. initData sets up the list with a ProductAdapter, and initView
 * makes the first request and hooks pull-to-refresh and load-more. Every path ends in loadData.
 * The listeners set loadState and currentPage before calling it, and its callback reads both to
 * decide whether the page replaces the list or is appended.
 */
package com.belberix.client.ui.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The products the user collected, page by page, with pull-to-refresh and load-more.
 */
public class CollectionListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    protected TextView mTitle;
    @BindView(R.id.rv_product)
    public RecyclerView mProductRv;
    @BindView(R.id.rl_empty_product_list)
    public RelativeLayout rlEmptyProductList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    protected BaseQuickAdapter<Collection, BaseViewHolder> mAdapter;
    //列表地址，历史购买列表和业务员的商品管理用它们自己的
    protected String url = "https://www.shop.example/collection";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collection_list;
    }

    @Override
    protected void initData() {
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        mProductRv.setAdapter(mAdapter = new ProductAdapter());
    }

    @Override
    protected void initView() {
        mTitle.setText("我的收藏");
        // The first load runs with loadState still NORMAL and currentPage 1, so its page replaces
        // the list.
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // State and page are set before loadData because the request sends currentPage and
                // the callback branches on loadState.
                loadState = LOAD_STATE_LOADMORE;
                // The page goes up before the request. If it passes pageCount the response is not
                // appended; for example, with pageCount 3 a load-more from page 3 asks for page 4
                // and then ends load-more.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                // A refresh restarts at page 1 and replaces the list, which also resets a page
                // counter left past pageCount.
                currentPage = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        // Tagged with this screen, the key OkGo uses to cancel requests as a group.
        OkGo.<String>get(url)
                .tag(this)
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            // The body is read as an items array plus a _meta object; pageCount
                            // from _meta is only consulted on load-more.
                            List<Collection> productList = JSON.parseArray(jsonObj.getString("items"), Collection.class);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(productList);
                                refreshLayout.finishRefresh();
                                // Turns load-more back on, since an earlier load-more may have
                                // switched it off at the last page.
                                refreshLayout.setLoadmoreFinished(false);
                                // No product at all shows the empty view instead of the list.
                                if (productList.size() > 0) {
                                    mProductRv.setVisibility(View.VISIBLE);
                                    rlEmptyProductList.setVisibility(View.GONE);
                                } else {
                                    mProductRv.setVisibility(View.GONE);
                                    rlEmptyProductList.setVisibility(View.VISIBLE);
                                }
                            } else if (loadState == LOAD_STATE_LOADMORE) {
                                // Example: with pageCount 2, a load-more after page 2 asks for
                                // page 3. Since 3 > 2, nothing is added and load-more stays off
                                // until the next refresh.
                                if (currentPage > metaObj.getIntValue("pageCount")) {
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                                } else {
                                    // Appends below the rows already shown, so the user keeps
                                    // their place.
                                    mAdapter.addData(productList);
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    /**
     * Shared by the refresh listeners and loadData's callback. A non-200 reply leaves both at the
     * values the listener set.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    /**
     * The three load states: first load, pull-to-refresh and load-more.
     */
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
