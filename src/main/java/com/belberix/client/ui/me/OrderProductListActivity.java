/*
 * Lists one order's products. initData reads the order id and sets up a row adapter; initView sets
 * the title and fetches the order. The response fills the list and shows the order's status name
 * at the top right. Each row's return button opens ApplyReturnProductActivity with the order id
 * and the product serialized as JSON.
 */
package com.belberix.client.ui.me;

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
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Order;
import com.belberix.client.data.entity.OrderProduct;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * The products of one order (the "order_id" extra). Each row offers the return of its product.
 */
public class OrderProductListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;

    private BaseQuickAdapter<OrderProduct, BaseViewHolder> mAdapter;
    /**
     * Read from the "order_id" extra; it is 0 when the extra is absent, and goes into the request
     * path as it is.
     */
    private int order_id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_product_list;
    }

    @Override
    protected void initData() {
        // Must run before initView's loadData, since the request path uses this id.
        order_id = getIntent().getIntExtra("order_id", 0);
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        // Rows show the image, title, maker, specs, unit price and count.
        mProductRv.setAdapter(mAdapter = new BaseQuickAdapter<OrderProduct, BaseViewHolder>(R.layout.item_order_product_list) {
            @Override
            protected void convert(BaseViewHolder helper, final OrderProduct item) {
                ImageView productIv = helper.getView(R.id.iv_product_img);
                // The stored pic value is a path appended to the image host; the placeholder shows
                // while the image loads.
                GlideApp.with(mContext)
                        .load("https://img.shop.example/" + item.getPic())
                        .placeholder(R.drawable.ic_default_image)
                        .into(productIv);
                helper.setText(R.id.tv_product_title, item.getTitle());
                helper.setText(R.id.tv_product_manufacture, item.getManufacture_name());
                helper.setText(R.id.tv_product_specs, "规格：" + item.getSpecs());
                helper.setText(R.id.tv_product_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_product_count, "×" + item.getCount());
                // The listener is set again on every bind, so a recycled row always returns the
                // product it now shows.
                helper.setOnClickListener(R.id.tv_return, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The return screen shows the product as this row has it.
                        startActivity(new Intent(mContext, ApplyReturnProductActivity.class)
                                .putExtra("order_id", order_id)
                                .putExtra("product", JSON.toJSONString(item)));
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("商品清单");
        loadData();
    }

    private void loadData() {
        // Tagged with this activity so it can be cancelled by tag; one response holds both the
        // status and the product list.
        OkGo.<String>get("https://www.shop.example/order/" + order_id)
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            Order order = JSON.parseObject(response.body(), Order.class);
                            // Uses the same status names as the order list tabs; a status without
                            // a name leaves the text blank.
                            mRightTv.setText(OrderCardFragment.statusText(order.getStatus()));
                            // Replaces any existing rows with the order's products.
                            mAdapter.setNewData(order.getProducts());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
