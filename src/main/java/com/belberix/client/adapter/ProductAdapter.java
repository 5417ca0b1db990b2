package com.belberix.client.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belberix.client.R;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.util.GlideApp;

/**
 * Product rows: picture, title, manufacturer, specs and price.
 */
public class ProductAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.item_history_buy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collection item) {
        GlideApp.with(helper.itemView.getContext())
                .load("https://img.shop.example/" + item.getPic())
                .placeholder(R.drawable.ic_default_image)
                .into((ImageView) helper.getView(R.id.iv_product_img));
        helper.setText(R.id.tv_product_title, item.getTitle());
        helper.setText(R.id.tv_product_manufacture, item.getManufacture_name());
        helper.setText(R.id.tv_product_specs, "规格：" + item.getSpecs());
        helper.setText(R.id.tv_product_price, "¥" + item.getPrice());
    }
}
