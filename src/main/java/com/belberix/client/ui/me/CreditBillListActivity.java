/*
 * Pages through credit bills 20 at a time. initData sets up the row adapter and the click that
 * opens BillDetailActivity, and initView makes the first request and hooks pull-to-refresh and
 * load-more. Both listeners set loadState and currentPage before calling loadData. Its callback
 * first switches between the list and the empty view, then replaces or appends rows according to
 * loadState.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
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
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.CreditBill;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The signed-in client's credit bills, page by page; a bill opens its lines in BillDetailActivity.
 */
public class CreditBillListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.rv_credit_bill)
    RecyclerView mCreditBillRv;
    @BindView(R.id.rl_empty_product_list)
    RelativeLayout rlEmptyProductList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<CreditBill, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_credit_bill_list;
    }

    @Override
    protected void initData() {
        mCreditBillRv.setLayoutManager(new LinearLayoutManager(mContext));
        mCreditBillRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        // Each row shows one bill's title, paid state, amount and last repayment day.
        mCreditBillRv.setAdapter(mAdapter = new BaseQuickAdapter<CreditBill, BaseViewHolder>(R.layout.item_credit_bill_list) {
            @Override
            protected void convert(BaseViewHolder helper, CreditBill item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // Status 20 is a paid bill; any other is still owed.
                helper.setText(R.id.tv_status, item.getStatus() == 20 ? "已还款" : "未还款");
                // Amount and date are shown as the server sends them, with only prefix and suffix
                // text added.
                helper.setText(R.id.tv_amount, "账单金额：" + item.getAmount() + "元");
                helper.setText(R.id.tv_repayment_date, "最后还款日：" + item.getRepayment_date());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the bill's id as a String extra, made by appending an empty string.
                // position indexes the adapter's current data, so rows added by load-more open
                // their own bills.
                startActivity(new Intent(mContext, BillDetailActivity.class).putExtra("id", mAdapter.getItem(position).getId() + ""));
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("信用账单");
        // The first request runs with page 1 and loadState NORMAL, which fills the list.
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_LOADMORE;
                // The request sends currentPage, so it must be raised before loadData.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                // Back to page 1, which also lets the empty-view check run again.
                currentPage = 1;
                loadData();
            }
        });
    }

    //信用账单列表
    private void loadData() {
        OkGo.<String>get("https://www.shop.example/credit-bill")
                .tag(this)
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            List<CreditBill> billList = JSON.parseArray(jsonObj.getString("items"), CreditBill.class);
                            // pageCount from _meta is only used on load-more.
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            // The empty view shows only when page 1 has no bill.
                            if (currentPage == 1 && billList.size() == 0) {
                                // Hides the whole refresh layout, not only the list, so
                                // pull-to-refresh is unavailable while the empty view shows.
                                refreshLayout.setVisibility(View.GONE);
                                rlEmptyProductList.setVisibility(View.VISIBLE);
                            } else {
                                // Any later page, or a non-empty first page, brings the list back.
                                refreshLayout.setVisibility(View.VISIBLE);
                                rlEmptyProductList.setVisibility(View.GONE);
                            }
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(billList);
                                refreshLayout.finishRefresh();
                                // Turns load-more back on after a refresh, since an earlier
                                // load-more may have switched it off at the last page.
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (currentPage > metaObj.getIntValue("pageCount")) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                            } else {
                                mAdapter.addData(billList);
                                refreshLayout.finishLoadmore();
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
     * Shared by the listeners and the callback. A non-200 reply leaves both at the values the
     * listener set.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
