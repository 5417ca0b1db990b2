/*
 * Shows a paged list fetched 20 rows at a time. A subclass can reuse the whole paging flow by
 * swapping the url, the entity class the rows parse into, and the adapter returned by adapter().
 * initData installs that adapter. initView loads the first page and wires pull-to-refresh and
 * load-more; each sets loadState and currentPage before calling loadData. The response handler
 * reads loadState to decide whether the rows replace the list or are appended. It stops load-more
 * once the requested page passes the server's page count.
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
import com.belberix.client.data.entity.AreaRecruit;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The area recruitments of the departments, page by page; one opens its detail. The bonus list
 * pages the same way.
 */
public class AreaRecruitListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_area_recruit)
    RecyclerView mProductRv;

    /**
     * The rows, their address and their entity; the bonus list has its own.
     */
    BaseQuickAdapter mAdapter;
    /**
     * This field is not final so a subclass's instance initializer can replace it. That
     * initializer runs after these field initializers, so its value is in place before any load.
     */
    String url = "https://www.shop.example/area-recruit";
    /**
     * Rows under "items" are parsed into this class, so it must match the item type of the adapter
     * that adapter() returns.
     */
    Class<?> entity = AreaRecruit.class;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_recruit_list;
    }

    @Override
    protected void initData() {
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        // Calling the overridable adapter() here lets a subclass supply its own row layout and
        // binding.
        mProductRv.setAdapter(mAdapter = adapter());
    }

    /**
     * A row shows the recruitment's department, state, area and comment, and opens its detail.
     */
    BaseQuickAdapter adapter() {
        // Declared final so the tap listener can read rows from it. The typed reference gives
        // AreaRecruit items without the cast the raw parameter would need.
        final BaseQuickAdapter<AreaRecruit, BaseViewHolder> adapter = new BaseQuickAdapter<AreaRecruit, BaseViewHolder>(R.layout.item_credit_bill_list) {
            @Override
            protected void convert(BaseViewHolder helper, AreaRecruit item) {
                // As in the detail, a recruitment without a department shows "无".
                helper.setText(R.id.tv_title, item.getDepartment() != null ? item.getDepartment().getName() : "无");
                // Any status other than 1 shows as ended, including 0.
                helper.setText(R.id.tv_status, item.getStatus() == 1 ? "招商中" : "已结束");
                helper.setText(R.id.tv_amount, "招商区域：" + item.getProvince() + " " + item.getCity() + " " + item.getCounty());
                helper.setText(R.id.tv_repayment_date, item.getComment());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The id is sent as a string extra, so 7 becomes "7".
                startActivity(new Intent(mContext, AreaRecruitDetailActivity.class).putExtra("id", adapter.getItem(position).getId() + ""));
            }
        });
        return adapter;
    }

    @Override
    protected void initView() {
        mTitleTv.setText("区域招商");
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // loadState is set before the request so the response handler knows to append
                // rather than replace.
                loadState = LOAD_STATE_LOADMORE;
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                currentPage = 1;
                loadData();
            }
        });
    }

    /**
     * Each call sends one request for currentPage. The response handler reads loadState,
     * currentPage and entity when the reply arrives, not when the request was sent.
     */
    private void loadData() {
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
                            // The entity field picks the parse class, so in the bonus subclass
                            // these rows are Bonus objects.
                            List<?> rows = JSON.parseArray(jsonObj.getString("items"), entity);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            // The first load and a refresh both replace the rows. They also
                            // re-enable load-more, which an earlier last page may have turned off.
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(rows);
                                refreshLayout.finishRefresh();
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (currentPage > metaObj.getIntValue("pageCount")) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                            } else {
                                // Pages up to pageCount are appended; for example, page 2 of 3
                                // adds its rows after page 1's.
                                mAdapter.addData(rows);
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
     * This is normal only until the first pull or load-more. After that, it holds whichever of
     * those two actions came last.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    /**
     * Normal marks the first load. The handler treats it exactly like refresh.
     */
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
