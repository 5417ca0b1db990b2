/*
 * Lists every row of an order under confirmation, parsed from the "cart" intent extra, and
 * supplies the static row adapter that ConfirmOrderActivity reuses for its short preview.
 */
package com.belberix.client.ui.cart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belberix.client.R;
import com.belberix.client.data.entity.Cart;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;

/**
 * All the products of the order being confirmed (the "cart" extra).
 */
public class CheckoutProductListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.rv_shopping_cart)
    RecyclerView mCartRv;

    /** Cart product rows, with check boxes when checkable. */
    public static BaseQuickAdapter<Cart, BaseViewHolder> adapter(final Context context, final boolean checkable) {
        // A new adapter is built on each call, so each screen gets its own; context is captured
        // only for Glide's image loading.
        return new BaseQuickAdapter<Cart, BaseViewHolder>(R.layout.item_cart) {
            @Override
            protected void convert(BaseViewHolder helper, Cart item) {
                ImageView productIv = helper.getView(R.id.iv_product_img);
                GlideApp.with(context)
                        .load("https://img.shop.example/" + item.getPic())
                        .placeholder(R.drawable.ic_default_image)
                        .into(productIv);
                // The check box is shown only when checkable is true, and its state is set from
                // item.isChecked() on every bind, so a recycled row shows the current item's state
                // rather than the previous one's.
                helper.setGone(R.id.cb_check, checkable);
                ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isChecked());
                helper.setText(R.id.tv_product_title, item.getTitle());
                helper.setText(R.id.tv_product_specs, "规格：" + item.getSpecs());
                // Price and count are shown as given, prefixed with a yuan sign and a
                // multiplication sign; no arithmetic is done here.
                helper.setText(R.id.tv_product_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_product_count, "×" + item.getCount());
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_checkout_product_list;
    }

    @Override
    protected void initData() {
        mCartRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Passes false because the checkout list only displays rows, so no check boxes are shown.
        BaseQuickAdapter<Cart, BaseViewHolder> adapter = adapter(mContext, false);
        mCartRv.setAdapter(adapter);
        // The extra is a JSON array of Cart objects, the same string that ConfirmOrderActivity
        // received and passes on unchanged.
        adapter.setNewData(JSON.parseArray(getIntent().getStringExtra("cart"), Cart.class));
    }

    @Override
    protected void initView() {
        mTitleTv.setText("商品清单");
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
