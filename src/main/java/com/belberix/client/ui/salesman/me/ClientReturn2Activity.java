/*
 * Shows the second level of a client repayment breakdown, listing unpaid, total and repaid figures
 * for each sub-area of one top-level entry. The index of that entry comes from the Intent.
 * loadData runs when the view is set up and again on each pull-to-refresh. Each time it fetches
 * the whole area repayment tree and shows only the selected branch. Tapping a row's detail link
 * opens ClientReturn3Activity with both indexes, so that screen can pick the next branch out of
 * the same tree.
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

public class ClientReturn2Activity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_repayment)
    RecyclerView mRepaymentRv;

    private BaseQuickAdapter<ClientReturn.AreaListBeanX, BaseViewHolder> mAdapter;
    /**
     * Index into the top-level list of the response; it is 0 when the extra is absent.
     */
    private int selPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_return;
    }

    @Override
    protected void initData() {
        selPosition = getIntent().getIntExtra("selPosition",0);
        mRepaymentRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRepaymentRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        mRepaymentRv.setAdapter(mAdapter=new BaseQuickAdapter<ClientReturn.AreaListBeanX, BaseViewHolder>(R.layout.item_client_return_list) {
            @Override
            protected void convert(BaseViewHolder helper, ClientReturn.AreaListBeanX item) {
                helper.setText(R.id.tv_name, item.getName());
                // setGone shows the view when the flag is true, so the detail link appears only
                // for sub-areas that have their own area list and is hidden when that list is
                // null.
                helper.setGone(R.id.tv_go_detail,item.getArea_list()!=null);
                // Joining with "" yields a String, so the CharSequence overload of setText is used
                // rather than the int overload, which treats its value as a string resource id.
                helper.setText(R.id.tv_un_repay, "" + item.getUn_repay());
                helper.setText(R.id.tv_total, "" + item.getTotal());
                helper.setText(R.id.tv_repay, "" + item.getRepay());
                helper.setOnClickListener(R.id.tv_go_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the link is tapped, not when the row is bound.
                        // No header is added to this adapter, so it equals the index into the area
                        // list.
                        startActivity(new Intent(mContext, ClientReturn3Activity.class)
                            .putExtra("selPosition_1",selPosition)
                            .putExtra("selPosition_2",helper.getAdapterPosition()));
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("客户回款");
        // Only pull-to-refresh is enabled, because the whole tree arrives in one response with no
        // paging.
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
        // tag(this) labels the request with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get("https://www.app-server.example/salesman/area-repayment")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if(response.code()==200){
                            List<ClientReturn> returnList = JSON.parseArray(response.body(), ClientReturn.class);
                            // selPosition must be a valid index into the parsed list, or get
                            // throws. For example, a list of 3 entries accepts 0 to 2.
                            mAdapter.setNewData(returnList.get(selPosition).getArea_list());
                            // The refresh indicator is stopped only on a 200 reply.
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
