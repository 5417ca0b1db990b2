/*
 * Shows the third level of the client repayment breakdown. It reads two indexes from the Intent,
 * fetches the same area repayment tree as the previous screen and descends two levels into it.
 * Loading happens when the view is set up and on each pull-to-refresh, and the whole tree is
 * fetched each time. Every row shows a detail link that opens ClientReturn4Activity with that
 * row's county_id.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class ClientReturn3Activity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_repayment)
    RecyclerView mRepaymentRv;

    private BaseQuickAdapter<ClientReturn.AreaListBeanX.AreaListBean, BaseViewHolder> mAdapter;
    /**
     * Index into the top-level list; it is 0 when the extra is absent.
     */
    private int selPosition1;
    /**
     * Index into the chosen entry's area list, as passed from the second-level screen; it is 0
     * when absent.
     */
    private int selPosition2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_return;
    }

    @Override
    protected void initData() {
        selPosition1 = getIntent().getIntExtra("selPosition_1",0);
        selPosition2 = getIntent().getIntExtra("selPosition_2",0);
        mRepaymentRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRepaymentRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        mRepaymentRv.setAdapter(mAdapter=new BaseQuickAdapter<ClientReturn.AreaListBeanX.AreaListBean, BaseViewHolder>(R.layout.item_client_return_list) {
            @Override
            protected void convert(BaseViewHolder helper, ClientReturn.AreaListBeanX.AreaListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The flag is true, so every row at this level shows its link to the county client
                // list.
                helper.setGone(R.id.tv_go_detail,true);
                // Joining with "" makes a String, so setText does not read a numeric value as a
                // resource id.
                helper.setText(R.id.tv_un_repay, "" + item.getUn_repay());
                helper.setText(R.id.tv_total, "" + item.getTotal());
                helper.setText(R.id.tv_repay, "" + item.getRepay());
                helper.setOnClickListener(R.id.tv_go_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClientReturn4Activity reads this value with getIntExtra, so it arrives
                        // there only if it is stored as an int; otherwise that screen uses 0.
                        startActivity(new Intent(mContext, ClientReturn4Activity.class)
                            .putExtra("county_id",item.getCounty_id()));
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("客户回款");
        // Load-more is off because the tree arrives in one response.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        loadData();

    }

    private void loadData() {
        // Uses the same endpoint as ClientReturn2Activity, so both indexes point into the same
        // structure.
        OkGo.<String>get("https://www.app-server.example/salesman/area-repayment")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if(response.code()==200){
                            List<ClientReturn> returnList = JSON.parseArray(response.body(), ClientReturn.class);
                            // For example, selPosition1 = 1 and selPosition2 = 0 pick the second
                            // top-level entry, then its first sub-area, and show that sub-area's
                            // own area list. Either index out of range makes get throw.
                            mAdapter.setNewData(returnList.get(selPosition1).getArea_list().get(selPosition2).getArea_list());
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    @OnClick({R.id.tv_topbar_left})
    public void onGoBack() {
        finish();
    }

}
