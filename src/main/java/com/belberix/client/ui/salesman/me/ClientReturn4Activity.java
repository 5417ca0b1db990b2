/*
 * Lists the clients of one county with their repayment figures, one server page of 20 at a time.
 * loadState records which action started the current request: 0 for the first load, 1 for a
 * refresh and 2 for a load-more. currentPage holds the page to request. The listener set in
 * initView updates both before calling loadData. The success and error callbacks then read them to
 * choose between replacing rows and appending them, and to step the page back after a failed
 * load-more.
 */
package com.belberix.client.ui.salesman.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.ClientReturnMoney;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ClientReturn4Activity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_repayment)
    RecyclerView mRepaymentRv;

    private BaseQuickAdapter<ClientReturnMoney.ItemsBean, BaseViewHolder> mAdapter;
    /**
     * Stays at the value set by the last user action until another action changes it.
     */
    private int loadState=0;
    /**
     * 1-based page number sent as the page parameter.
     */
    private int currentPage=1;
    /**
     * Sent as the county_id filter; it is 0 when the extra is missing.
     */
    private int county_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_return;
    }

    @Override
    protected void initData() {
        county_id = getIntent().getIntExtra("county_id",0);
        mRepaymentRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRepaymentRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        mRepaymentRv.setAdapter(mAdapter=new BaseQuickAdapter<ClientReturnMoney.ItemsBean, BaseViewHolder>(R.layout.item_client_return_list) {
            @Override
            protected void convert(BaseViewHolder helper, ClientReturnMoney.ItemsBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // There is no deeper level, so the detail link is always hidden.
                helper.setGone(R.id.tv_go_detail,false);
                // Each item must carry a repayment object, or these calls throw; the request asks
                // for it with expand=repayment.
                helper.setText(R.id.tv_un_repay, "" + item.getRepayment().getWait_repayment());
                helper.setText(R.id.tv_total, "" + item.getRepayment().getTotal());
                helper.setText(R.id.tv_repay, "" + item.getRepayment().getRepaymented());
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("客户回款");
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState=2;
                // The page is advanced before the request is sent, so loadData asks for the next
                // page; onError steps it back.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState=1;
                // A refresh restarts at page 1, and its result replaces the current rows.
                currentPage=1;
                loadData();
            }
        });
        loadData();

    }

    private void loadData() {
        OkGo.<String>get("https://www.app-server.example/client")
            .tag(this)
            .params("county_id",county_id)
            .params("expand","repayment")
            .params("page",currentPage)
            .params("per-page",20)
            .execute(new StringDialogCallback(mContext) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    if(response.code()==200){
                        JSONObject jsonObj = JSON.parseObject(response.body());
                        Log.e("客户列表", response.body());
                        // The rows come from the items array, and the page count comes from the
                        // _meta object parsed next.
                        List<ClientReturnMoney.ItemsBean> returnList = JSON.parseArray(jsonObj.getString("items"), ClientReturnMoney.ItemsBean.class);
                        JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                        //区分加载状态，下拉刷新或初始化
                        if(loadState==0||loadState==1){
                            mAdapter.setNewData(returnList);
                            refreshLayout.finishRefresh();
                            // Turns load-more back on in case an earlier request past the last
                            // page had switched it off.
                            refreshLayout.setLoadmoreFinished(false);
                        }else if(loadState==2){//加载
                            LogUtils.e("----"+returnList.size());
                            // Example: pageCount is 3 and page 3 is loaded. A load-more raises
                            // currentPage to 4; since 4 > 3, nothing is added and load-more is
                            // turned off. currentPage stays at 4 until a refresh resets it to 1.
                            if(currentPage>metaObj.getIntValue("pageCount")){
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);
                            }else{
                                mAdapter.addData(returnList);
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // A failed load stops the indicator, and a failed load-more asks for the same
                    // page next time.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    // Only a load-more changed the page, so only that case is undone. For example,
                    // a failed request for page 3 leaves currentPage at 2.
                    if(loadState==2){
                        currentPage--;
                    }
                }
            });
    }


    @OnClick({R.id.tv_topbar_left})
    public void onGoBack() {
        finish();
    }

}
