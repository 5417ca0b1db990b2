/*
 * Binds product rows to one fixed row layout: the image is loaded from the row's picture path, and
 * title, maker, specs and price are written as text. A tap starts the product detail screen for
 * that row's SKU.
 */
package com.belberix.client.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belberix.client.R;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.ui.classify.ProductDetailActivity;
import com.belberix.client.util.GlideApp;

/**
 * The rows of a product list; a tapped row opens its product's detail.
 */
public class ProductAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.item_history_buy_list);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extra carries the product SKU id, not the row's own id, so the detail opens
                // by product.
                view.getContext().startActivity(new Intent(view.getContext(), ProductDetailActivity.class)
                        .putExtra("product_sku_id", getItem(position).getProduct_sku_id()));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        // pic is appended to a fixed image host, so it must be a relative path; the placeholder
        // shows until the image loads.
        GlideApp.with(helper.itemView.getContext())
                .load("https://img.shop.example/" + item.getPic())
                .placeholder(R.drawable.ic_default_image)
                .into((ImageView) helper.getView(R.id.iv_product_img));
        helper.setText(R.id.tv_product_title, item.getTitle());
        helper.setText(R.id.tv_product_manufacture, item.getManufacture_name());
        helper.setText(R.id.tv_product_specs, "规格：" + item.getSpecs());
        // The price is the server's text after a currency sign, e.g. 12.50 shows as ¥12.50.
        helper.setText(R.id.tv_product_price, "¥" + item.getPrice());
    }
}
