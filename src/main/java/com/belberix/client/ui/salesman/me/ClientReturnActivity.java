/*
 * Shows a salesman's per-client repayment summary in a pull-to-refresh list. initData sets up the
 * RecyclerView with dividers and an adapter that draws each ClientReturn row. initView sets the
 * title, turns off load-more and calls loadData, and each pull reruns the same request. loadData
 * fetches the whole list with OkGo, parses it with fastjson and replaces the adapter's rows.
 * Because the callback writes to mAdapter, initData must have run before a response arrives.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.ClientReturn;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ClientReturnActivity extends BaseActivity {
    @BindView(R.id.rv_repayment)
    RecyclerView mRepaymentRv;
    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Assigned inline in initData; the callback in loadData replaces its rows.
     */
    private BaseQuickAdapter<ClientReturn, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_return;
    }

    @Override
    protected void initData() {
        mRepaymentRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a divider of size 24 in color_e5 between rows.
        mRepaymentRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5)).size(24).build());
        mRepaymentRv.setAdapter(mAdapter = new BaseQuickAdapter<ClientReturn, BaseViewHolder>(R.layout.item_client_return_list) {

            @Override
            protected void convert(final BaseViewHolder helper, ClientReturn item) {
                helper.setText(R.id.tv_name, item.getName());
                // Here setGone takes a visible flag, so the detail link shows only when the row
                // has an area list and is GONE when it is null.
                helper.setGone(R.id.tv_go_detail, item.getArea_list() != null);
                // Appending "" turns each number into text, so setText does not treat it as a
                // string resource id.
                helper.setText(R.id.tv_un_repay, item.getUn_repay()+"");
                helper.setText(R.id.tv_total, item.getTotal()+"");
                helper.setText(R.id.tv_repay, item.getRepay()+"");

                // Set on every convert call, so a recycled holder's listener from its previous row
                // is replaced.
                helper.setOnClickListener(R.id.tv_go_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, so it follows the row
                        // after list changes. The next screen gets it as the "selPosition" int
                        // extra.
                        startActivity(new Intent(mContext, ClientReturn2Activity.class)
                                .putExtra("selPosition", helper.getAdapterPosition()));
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("客户回款");
        // Only pull-to-refresh stays on, because each fetch replaces the whole list instead of
        // adding pages.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });

        // Runs the first load when the screen is built; after that, loads come only from pulls.
        loadData();

    }

    private void loadData() {
        // A GET with no parameters; the tag ties the request to this activity so it can be
        // cancelled by tag.
        OkGo.<String>get("https://www.shop.example/salesman/area-repayment")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Rows are replaced only on HTTP 200; onError stops the refresh indicator
                        // too.
                        if (response.code() == 200) {
                            Log.e("客户回款", response.body());
                            // Expects the body to be a JSON array of ClientReturn objects.
                            List<ClientReturn> returnList = JSON.parseArray(response.body(), ClientReturn.class);
                            // Replaces the current rows rather than appending to them.
                            mAdapter.setNewData(returnList);
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        refreshLayout.finishRefresh();
                    }
                });
    }
    /**
     * Bound to the top-bar back button.
     */
    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
