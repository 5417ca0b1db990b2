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
import com.alibaba.fastjson.JSONObject;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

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

    private RecyclerView mProductRv;
    private SmartRefreshLayout refreshLayout;
    private ProductAdapter mAdapter;
    private String[] mTitles = {"综合", "销量", "价格"};
    //各标签页的排序
    private String[] mSorts = {"", "-sales", "price"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String keyword;
    //首页的热销、特价、新品
    private String kind;
    private int category_id;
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
        mProductRv = findViewById(R.id.rv_product);
        refreshLayout = findViewById(R.id.refreshLayout);
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        mProductRv.setAdapter(mAdapter = new ProductAdapter());
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                sort = mSorts[position];
                reload();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.drawer_content, new ProductFilterFragment()).commit();
    }

    @Override
    protected void initView() {
        mTitleEdt.setText(keyword);
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState = LOAD_STATE_LOADMORE;
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
            }
        });
    }

    /**
     * Keeps the drawer's choices, closes it and loads the list again from its first page.
     */
    void filter(Map<String, String> choices) {
        filter = new HashMap<>(choices);
        mDrawerLayout.closeDrawer(GravityCompat.END);
        reload();
    }

    private void reload() {
        loadState = LOAD_STATE_REFRESH;
        currentPage = 1;
        loadData();
    }

    private void loadData() {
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
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            List<Collection> productList = JSON.parseArray(jsonObj.getString("items"), Collection.class);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(productList);
                                refreshLayout.finishRefresh();
                                refreshLayout.setLoadmoreFinished(false);
                                mProductRv.setVisibility(productList.size() > 0 ? View.VISIBLE : View.GONE);
                                findViewById(R.id.rl_empty_product_list).setVisibility(productList.size() > 0 ? View.GONE : View.VISIBLE);
                            } else if (loadState == LOAD_STATE_LOADMORE) {
                                if (currentPage > metaObj.getIntValue("pageCount")) {
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                                } else {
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

    @OnClick(R.id.edt_topbar_title)
    public void onGoSearch() {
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
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;
}
