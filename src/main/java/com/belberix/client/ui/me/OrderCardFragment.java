/*
 * Shows one tab's page-by-page order list. initData reads the status argument, finds the list and
 * refresh layout, and sets up the adapter; initView then loads page 1 and hooks up pull-to-refresh
 * and load-more. Every load goes through loadData, which reads the shared fields keyword,
 * client_id, currentPage and loadState, so callers set those first and then call it. The result
 * either replaces the list (first load, refresh or new filter) or is appended (load more), and a
 * page past the server's page count turns load-more off.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Order;
import com.belberix.client.data.entity.OrderProduct;
import com.belberix.client.ui.base.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One tab of the order list: the signed-in user's orders of one status (-100 for all), page by
 * page, filtered by the keyword and client the order list passes in.
 */
public class OrderCardFragment extends BaseFragment {
    /**
     * Key under which newInstance stores the status and initData reads it back.
     */
    private static final String BUNDLE_STATUS = "status";

    RecyclerView mOrderRv;
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<Order, BaseViewHolder> mAdapter;
    /**
     * Status code this tab filters by; -100 means every status and leaves the status parameter out
     * of the request.
     */
    private int status;
    /**
     * Filter values sent with every request; kept non-null so the request always carries them, as
     * empty strings when unset.
     */
    private String keyword = "";
    private String client_id = "";

    /**
     * Builds a tab for one status; the status travels in the fragment arguments, so it is still
     * there when the system recreates the fragment.
     */
    public static OrderCardFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_STATUS, status);
        OrderCardFragment fragment = new OrderCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The name of an order status, as the order list's tabs call it.
     */
    static String statusText(int status) {
        // Codes 10, 40 and 100 have names; any other code, including -100, gives an empty string,
        // so such rows show a blank status.
        if (status == 10) {
            return "待支付";
        } else if (status == 40) {
            return "待收货";
        } else if (status == 100) {
            return "已完成";
        }
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_card;
    }

    @Override
    protected void initData() {
        // getView() must already be non-null here, so this can only run once the layout is
        // inflated.
        status = getArguments().getInt(BUNDLE_STATUS);
        mOrderRv = getView().findViewById(R.id.rv_order);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        mOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // 24-pixel gaps in the divider color separate the order cards.
        mOrderRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        // Each row shows the order number, status, one line per product, creation time and total.
        mOrderRv.setAdapter(mAdapter = new BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, Order item) {
                helper.setText(R.id.tv_order_sn, "订单号：" + item.getOrder_sn());
                helper.setText(R.id.tv_status, statusText(item.getStatus()));
                // Products are joined one per line, so two items give "A ×2\nB ×1"; trim drops the
                // final newline.
                StringBuilder titles = new StringBuilder();
                for (OrderProduct product : item.getProducts()) {
                    titles.append(product.getTitle()).append(" ×").append(product.getCount()).append("\n");
                }
                helper.setText(R.id.tv_products, titles.toString().trim());
                // created_at is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so 60 becomes 60000, one minute after the epoch.
                helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreated_at() * 1000L)));
                helper.setText(R.id.tv_total_price, "合计：¥" + item.getTotal_price());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the order's product list, which reads "order_id" back as an int.
                startActivity(new Intent(mContext, OrderProductListActivity.class)
                        .putExtra("order_id", mAdapter.getItem(position).getId()));
            }
        });
    }

    @Override
    protected void initView() {
        // Needs mAdapter and refreshLayout, both set in initData, so initData has to have run
        // first.
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The state tells loadData's callback to append rather than replace; the page is
                // advanced before the request so that it asks for the next page.
                loadState = LOAD_STATE_LOADMORE;
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1, and its result replaces the list.
                loadState = LOAD_STATE_REFRESH;
                currentPage = 1;
                loadData();
            }
        });
    }

    /**
     * Filters the list by the keyword and client (empty or null for none) and loads it again from
     * page 1.
     */
    public void setKeyword(String keyword, String client_id) {
        // Null becomes "" so the request parameters are never null.
        this.keyword = keyword == null ? "" : keyword;
        this.client_id = client_id == null ? "" : client_id;
        // NORMAL makes the result replace the list, and setLoadmoreFinished(false) turns back on a
        // load-more that an earlier filter may have used up. This uses refreshLayout, so it must
        // not be called before initData.
        loadState = LOAD_STATE_NORMAL;
        currentPage = 1;
        refreshLayout.setLoadmoreFinished(false);
        loadData();
    }

    //订单列表
    private void loadData() {
        // Tagged with this fragment so OkGo can cancel it by tag; each page holds 20 orders.
        Request<String> request = OkGo.<String>get("https://www.shop.example/order")
                .tag(this)
                .params("keyword", keyword)
                .params("client_id", client_id)
                .params("page", currentPage)
                .params("per-page", 20);
        // -100 is the "all" tab, which sends no status.
        if (status != -100) {
            request.params("status", status);
        }
        request.execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (response.code() == 200) {
                    // The body carries "items", the page's orders, and "_meta", whose pageCount
                    // bounds the paging.
                    JSONObject jsonObj = JSON.parseObject(response.body());
                    List<Order> orderList = JSON.parseArray(jsonObj.getString("items"), Order.class);
                    JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                    // First load, filter change and refresh all replace the data; finishRefresh
                    // ends the pull animation when there is one.
                    if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                        mAdapter.setNewData(orderList);
                        refreshLayout.finishRefresh();
                    } else if (loadState == LOAD_STATE_LOADMORE) {
                        // With pageCount 3, loading more from page 3 asks for page 4, and 4 > 3
                        // ends paging without adding rows.
                        if (currentPage > metaObj.getIntValue("pageCount")) {
                            refreshLayout.finishLoadmore();
                            refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                        } else {
                            mAdapter.addData(orderList);
                            refreshLayout.finishLoadmore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Which kind of load the next response belongs to; the refresh listener, the load-more
     * listener and setKeyword each set it before calling loadData.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    /**
     * Page asked for by the next request, starting at 1.
     */
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
