/*
 * Lists product categories in two levels and opens a product list for a chosen second-level
 * category. loadData is the only fetch: with parent 0 it fills the left list and then calls itself
 * for the first entry, and with any other parent it cuts the children into rows of three for the
 * right list. Both lists share that one callback, so the parent_id passed in decides which list a
 * reply lands in.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.TextTagAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Category2Item;
import com.belberix.client.data.entity.ExpandableCategory2Item;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.classify.ProductListActivity;
import com.belberix.client.ui.home.SearchHotActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The classify tab: the first-level categories and, three to a row, the second-level ones of the
 * chosen one, which open their product lists; the search box opens the search.
 */
public class ClassifyFragment extends BaseFragment {

    @BindView(R.id.tv_topbar_left)
    TextView mLeftTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.rv_category_1)
    RecyclerView mCategory1Rv;
    @BindView(R.id.rv_category_2)
    RecyclerView mCategory2Rv;

    /**
     * The first-level list reuses Category2Item and the hot-search row layout, showing only each
     * entry's name.
     */
    private BaseQuickAdapter<Category2Item, BaseViewHolder> mCategory1Adapter;
    private BaseQuickAdapter<ExpandableCategory2Item, BaseViewHolder> mCategory2Adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initData() {
        mLeftTv.setVisibility(View.GONE);
        mCategory1Rv.setLayoutManager(new LinearLayoutManager(mContext));
        mCategory1Rv.setAdapter(mCategory1Adapter = new BaseQuickAdapter<Category2Item, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, Category2Item item) {
                helper.setText(R.id.tv_keyword, item.name);
            }
        });
        mCategory1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap loads that entry's children into the right list; the left list is left as
                // is and no row is marked as chosen.
                loadData(mCategory1Adapter.getItem(position).id);
            }
        });
        mCategory2Rv.setLayoutManager(new LinearLayoutManager(mContext));
        mCategory2Rv.setAdapter(mCategory2Adapter = new BaseQuickAdapter<ExpandableCategory2Item, BaseViewHolder>(R.layout.item_category_2) {
            @Override
            protected void convert(BaseViewHolder helper, final ExpandableCategory2Item item) {
                TagFlowLayout flowLayout = helper.getView(R.id.tfl_category);
                // Each row gets its own tag adapter over its one to three Category2Item entries.
                flowLayout.setAdapter(new TextTagAdapter<>(item.titles));
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tag position indexes this row's titles list, so the id sent is the
                        // tapped second-level category's.
                        startActivity(new Intent(mContext, ProductListActivity.class)
                                .putExtra("category_id", item.titles.get(position).id));
                        return true;
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // Parent 0 asks for the top level, and its reply chains a second request for the first
        // entry's children.
        loadData(0);
    }

    //parent_id为0时加载一级分类及第一个的二级分类，否则加载其二级分类
    private void loadData(final int parent_id) {
        // per-page 100 asks for up to 100 entries in one page; no further page is requested, so
        // any beyond that are not shown.
        OkGo.<String>get("https://www.shop.example/category")
                .tag(this)
                .params("parent_id", parent_id)
                .params("per-page", 100)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            List<Category2Item> categoryList = JSON.parseArray(JSON.parseObject(response.body()).getString("items"), Category2Item.class);
                            if (parent_id == 0) {
                                mCategory1Adapter.setNewData(categoryList);
                                // An empty top level leaves the right list as it was, since there
                                // is no first entry to load children for.
                                if (categoryList.size() > 0) {
                                    loadData(categoryList.get(0).id);
                                }
                            } else {
                                List<ExpandableCategory2Item> rows = new ArrayList<>();
                                // Steps by three and cuts subList views. For example, seven
                                // children give rows [0,3), [3,6) and [6,7), the last holding one;
                                // Math.min keeps the final cut inside the list.
                                for (int i = 0; i < categoryList.size(); i += 3) {
                                    rows.add(new ExpandableCategory2Item(categoryList.subList(i, Math.min(i + 3, categoryList.size()))));
                                }
                                // The right list is replaced whole, so the previous parent's
                                // children disappear.
                                mCategory2Adapter.setNewData(rows);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.edt_topbar_title)
    public void onGoSearch() {
        // The search screen is told it was opened with from set to product_list.
        startActivity(new Intent(mContext, SearchHotActivity.class).putExtra("from", "product_list"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
