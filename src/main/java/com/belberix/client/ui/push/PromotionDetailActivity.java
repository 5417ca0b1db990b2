/*
 * Shows one promotion, looked up by its id. initData sets up the product list with dividers and a
 * tap handler. initView then requests the promotion and fills that same list from the reply. The
 * adapter is created in initData and only filled in the network callback, so it has to exist
 * before the reply arrives. The reply's title replaces the fixed heading, and its products become
 * the rows. Tapping a row opens that product's detail by its SKU id.
 */
package com.belberix.client.ui.push;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.data.entity.Promotion;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.classify.ProductDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * The promotion of the "promotion_id" extra: its title and its products. Tapping a product opens
 * its detail.
 */
public class PromotionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;

    /**
     * initData creates this adapter and sets its tap handler. The response handler later replaces
     * its rows. Its rows are Collection entries, the row type the product adapter shows.
     */
    private BaseQuickAdapter<Collection, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initData() {
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        mProductRv.setAdapter(mAdapter = new ProductAdapter());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped row's SKU id under "product_sku_id", not the
                // promotion id.
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("product_sku_id", mAdapter.getItem(position).getProduct_sku_id()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("促销详情");
        // If the extra is missing, the id is 0, and the request asks for promotion 0. The tag
        // groups the request under this activity.
        OkGo.<String>get("https://www.shop.example/promotion/" + getIntent().getIntExtra("promotion_id", 0))
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only a 200 reply sets the title and rows; for any other code this
                        // handler changes neither.
                        if (response.code() == 200) {
                            Promotion promotion = JSON.parseObject(response.body(), Promotion.class);
                            mTitle.setText(promotion.getTitle());
                            mAdapter.setNewData(promotion.getProduct());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    /**
     * Opens the main screen on its cart tab.
     */
    @OnClick(R.id.iv_cart)
    public void onOpenCart() {
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "购物车"));
    }
}
