/*
 * Lists receivable coupons, twenty to a page, with pull-to-refresh and load-more, and posts a
 * coupon to the user's coupons when its row is tapped. The refresh and load-more handlers set
 * loadState and currentPage before calling loadData. loadData's callback reads both to decide
 * whether to replace the list, append to it or stop paging. The page count comes from the _meta
 * object of each response. receive copies the tapped coupon's fields into the post and shows a
 * toast only on status 201.
 */
package com.belberix.client.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Coupon;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * The coupons to receive for the product SKU of the "product_sku_id" extra (all of them without it),
 * page by page. Tapping a coupon receives it: it joins the user's unused coupons.
 */
public class GetCouponListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_coupon)
    RecyclerView mCouponRv;

    private BaseQuickAdapter<Coupon, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_get_coupon_list;
    }

    @Override
    protected void initData() {
        mCouponRv.setLayoutManager(new LinearLayoutManager(mContext));
        mCouponRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        // Each row shows the amount after ¥, the name, the minimum spend inside 满…元可用 and the end
        // date after 有效期至.
        mCouponRv.setAdapter(mAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon_list) {
            @Override
            protected void convert(BaseViewHolder helper, Coupon item) {
                helper.setText(R.id.tv_money, "¥" + item.getMoney());
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_condition, "满" + item.getMin_money() + "元可用");
                helper.setText(R.id.tv_date, "有效期至" + item.getEnd_date());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's coupon is looked up by its adapter position and received at
                // once, with no confirmation step.
                receive(mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("领取优惠券");
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more asks for the next page; the callback compares that page number with
                // pageCount to know when to stop.
                loadState = LOAD_STATE_LOADMORE;
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_REFRESH;
                // Refresh starts again at page 1 and sets the refresh state, so the callback
                // replaces the list.
                currentPage = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        OkGo.<String>get("https://www.shop.example/get-coupon")
                .tag(this)
                .params("product_sku_id", getIntent().hasExtra("product_sku_id") ? "" + getIntent().getIntExtra("product_sku_id", 0) : "")
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            List<Coupon> couponList = JSON.parseArray(jsonObj.getString("items"), Coupon.class);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            // The first load and every refresh replace the whole list.
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(couponList);
                                refreshLayout.finishRefresh();
                                // Load more is turned on again here, so a list that stopped at its
                                // last page can page again after a refresh.
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (currentPage > metaObj.getIntValue("pageCount")) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                            } else {
                                // Pages within range are added after the rows already shown.
                                mAdapter.addData(couponList);
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }
                });
    }

    /**
     * Stores the coupon among the user's coupons, unused (status 10), with the fields that the
     * coupon list shows.
     */
    private void receive(Coupon coupon) {
        OkGo.<String>post("https://www.shop.example/coupon")
                .tag(this)
                .params("get_coupon_id", coupon.getId())
                .params("name", coupon.getName())
                .params("money", coupon.getMoney())
                .params("min_money", coupon.getMin_money())
                .params("end_date", coupon.getEnd_date())
                .params("status", 10)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only 201 counts as received; any other code shows nothing.
                        if (response.code() == 201) {
                            ToastUtils.showShort("领取成功");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    /**
     * Declared last but set when the activity is created, before any handler runs; after the first
     * refresh or load more, it never returns to NORMAL.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
