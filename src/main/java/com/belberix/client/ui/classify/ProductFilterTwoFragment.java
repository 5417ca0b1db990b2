/*
 * Lists manufacturer names for the filter drawer and hands the tapped one back. It reads the names
 * from the "manufacture_name" array in its target ProductFilterFragment's tags, so it needs that
 * fragment as its target and needs that fragment's tag request to have succeeded. A tap calls
 * setManufacture on the target and pops the back stack, which shows the filter fragment again.
 */
package com.belberix.client.ui.classify;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belberix.client.R;
import com.belberix.client.ui.base.BaseFragment;

/**
 * The manufacturers of the filter drawer; a tap chooses one for ProductFilterFragment and goes back to it.
 */
public class ProductFilterTwoFragment extends BaseFragment {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.rv_manufacture)
    RecyclerView mManufactureRv;

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_filter_two;
    }

    @Override
    protected void initData() {
        mManufactureRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the search-hot item layout and writes each name into its tv_keyword text view.
        mManufactureRv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_keyword, item);
            }
        });
        // Sets the choice on the target first and then pops, so the filter fragment already shows
        // the name when it reappears.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ProductFilterFragment) getTargetFragment()).setManufacture(mAdapter.getItem(position));
                onGoBack();
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("生产厂家");
        // Dereferences the target's tags directly, so it depends on the filter fragment's request
        // having returned 200.
        mAdapter.setNewData(((ProductFilterFragment) getTargetFragment()).tags.getJSONArray("manufacture_name").toJavaList(String.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        // Popping undoes the hide-and-add transaction made by ProductFilterFragment, removing this
        // fragment and showing that one again.
        getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
