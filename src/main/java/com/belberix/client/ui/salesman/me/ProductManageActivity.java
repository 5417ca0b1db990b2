package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belberix.client.R;
import com.belberix.client.ui.me.CollectionListActivity;

/**
 * The products the salesman manages, listed as the collected ones are; one opens its salesman's
 * detail.
 */
public class ProductManageActivity extends CollectionListActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;

    {
        url = "https://www.shop.example/salesman/product";
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, ProductDetail_SalesmanActivity.class)
                        .putExtra("product_sku_id", mAdapter.getItem(position).getProduct_sku_id()));
            }
        });
    }

    @Override
    protected void initView() {
        // This screen's binding fills mTitleTv; the list sets its title through mTitle.
        mTitle = mTitleTv;
        super.initView();
        mTitle.setText("商品管理");
    }
}
