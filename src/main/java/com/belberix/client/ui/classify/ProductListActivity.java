/*
 * Lists products page by page for a keyword, a category id or a home kind taken from the intent.
 * initData sets up the list, the three sort tabs and the filter fragment in the drawer. initView
 * loads the first page and hooks pull-to-refresh and load-more. Every load goes through loadData,
 * which builds one request from the shared filter, keyword, category_id, kind, sort and
 * currentPage. reload resets to page 1, and that first page replaces the list while later pages
 * append to it.
 */
package com.belberix.client.ui.classify;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.SearchHotActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The products of a second-level category ("category_id" extra), of a keyword ("keyword" extra) or
 * of a kind of the home ("kind" extra: hot, sale or new), page by page, sorted by the chosen tab and filtered by the choices of the drawer.
 */
public class ProductListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_left)
    TextView mLeftTv;
    @BindView(R.id.edt_topbar_title)
    TextView mTitleEdt;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;
    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.drawer_content)
    FrameLayout mDrawerContent;
    @BindView(R.id.tv_filter_list)
    TextView mFilterListTv;

    private SmartRefreshLayout refreshLayout;
    private ProductAdapter mAdapter;
    //各标签页的排序
    private String[] mSorts = {"", "-sales", "price"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String keyword;
    //首页的热销、特价、新品
    private String kind;
    private int category_id;
    /**
     * Starts as the first tab's sort, the empty string.
     */
    private String sort = "";
    //筛选条件，字段名到选中的值
    private Map<String, String> filter = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("keyword");
        kind = getIntent().getStringExtra("kind");
        category_id = getIntent().getIntExtra("category_id", 0);
        // The list and the refresh layout are looked up by id instead of bound with ButterKnife.
        RecyclerView productRv = findViewById(R.id.rv_product);
        refreshLayout = findViewById(R.id.refreshLayout);
        productRv.setLayoutManager(new LinearLayoutManager(mContext));
        productRv.setAdapter(mAdapter = new ProductAdapter());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("product_sku_id", mAdapter.getItem(position).getProduct_sku_id()));
            }
        });
        // The order of these titles must match mSorts, because the selected position indexes that
        // array.
        for (String title : new String[]{"综合", "销量", "价格"}) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the tab sets the sort and restarts from page 1. Reselecting the current
                // tab does nothing.
                sort = mSorts[position];
                reload();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Added once here. ProductFilterFragment later adds ProductFilterTwoFragment into the same
        // drawer_content container.
        getSupportFragmentManager().beginTransaction().add(R.id.drawer_content, new ProductFilterFragment()).commit();
    }

    @Override
    protected void initView() {
        // keyword is null when the screen is opened by category or kind.
        mTitleEdt.setText(keyword);
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before loading, so the request asks for the next page.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
            }
        });
    }

    //筛选确定，从第一页重新加载
    void filter(Map<String, String> choices) {
        // Copies the map so later taps in the drawer do not change the list until OK is pressed
        // again. The drawer closes without animation.
        filter = new HashMap<>(choices);
        mDrawerLayout.closeDrawer(GravityCompat.END, false);
        reload();
    }

    private void reload() {
        currentPage = 1;
        loadData();
    }

    private void loadData() {
        // Filter choices are sent first, then the fixed params, with an empty string for any
        // absent source. For example, category_id 12 is sent as "12", and 0 is sent as "". Pages
        // are 20 items each.
        OkGo.<String>get("https://www.shop.example/product")
                .tag(this)
                .params(filter)
                .params("keyword", keyword == null ? "" : keyword)
                .params("category_id", category_id == 0 ? "" : "" + category_id)
                .params("kind", kind == null ? "" : kind)
                .params("sort", sort)
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // The answer is an object whose "items" array is parsed into
                            // Collection rows.
                            List<Collection> productList = JSON.parseArray(JSON.parseObject(response.body()).getString("items"), Collection.class);
                            // Page 1 replaces the list, covering a first load, a tab change, a
                            // refresh or a new filter. Later pages append.
                            if (currentPage == 1) {
                                mAdapter.setNewData(productList);
                            } else {
                                mAdapter.addData(productList);
                            }
                            // Both finish calls are made because either a refresh or a load-more
                            // may have started this request.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadmore();
                            // A page of 7 items stops load-more. A full last page of 20 leaves it
                            // on, and the next empty page then stops it.
                            refreshLayout.setLoadmoreFinished(productList.size() < 20);//没有更多数据，停止加载更多
                            // The empty view depends on the whole adapter, not just this page.
                            findViewById(R.id.rl_empty_product_list).setVisibility(mAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.edt_topbar_title)
    public void onGoSearch() {
        // Passes the current keyword and marks that the search was started from the product list.
        openActivity(new Intent(mContext, SearchHotActivity.class)
                .putExtra("from", "product_list")
                .putExtra("keyword", keyword), true);
    }

    @OnClick(R.id.iv_cart)
    public void onOpenCart() {
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "购物车"));
    }

    @OnClick(R.id.tv_filter_list)
    public void onFilterList() {
        mDrawerLayout.openDrawer(GravityCompat.END, false);
    }

    /**
     * Starts at 1, and both reload and loadData read and change it.
     */
    private int currentPage = 1;//当前页数
}
