/*
 * Loads a list of LackProduct entries and shows them in a recycler view, with an empty-list
 * placeholder when none come back. initData sets up the layout manager, divider, row adapter and
 * item click. initView sets the title and starts the single request. The request asks for up to
 * 100 entries with product, sku and price expanded, parses the items array and hands it to the
 * adapter. Tapping a row opens ProductDetailActivity with that row's product_sku_id.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.LackProduct;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.classify.ProductDetailActivity;
import com.belberix.client.util.GlideApp;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class LackProductListActivity  extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;
    @BindView(R.id.rl_empty_product_list)
    RelativeLayout rlEmptyProductList;

    /**
     * Created in initData; loadData's callback and the item-click listener both use this same
     * instance.
     */
    private BaseQuickAdapter<LackProduct, BaseViewHolder> mProductAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lack_product_list;
    }

    @Override
    protected void initData() {
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        // Assigning inside the setAdapter call makes the field and the recycler view share one
        // adapter.
        mProductRv.setAdapter(mProductAdapter = new BaseQuickAdapter<LackProduct, BaseViewHolder>(R.layout.item_lack_product_list) {
            @Override
            protected void convert(BaseViewHolder helper, LackProduct item) {
                ImageView productIv = helper.getView(R.id.iv_product_img);
                // Image URL is the fixed image host plus the product's pic path; the placeholder
                // drawable shows while the image loads.
                GlideApp.with(mContext)
                        .load("https://img.shop.example/" + item.getProduct().getPic())
                        .placeholder(R.drawable.ic_default_image)
                        .into(productIv);

                // Every row gets tv_invalid at half opacity, whatever the item holds.
                helper.setAlpha(R.id.tv_invalid,0.5f);
                helper.setText(R.id.tv_product_title,item.getProduct().getTitle());
                helper.setText(R.id.tv_product_manufacture,item.getProduct().getManufacture_name());

                String validity = item.getSku().getValidity();
                // A validity string starting with "0" hides the label; the text is set either way,
                // so a recycled row never keeps an older value.
                if ( validity.startsWith("0") ){
                    helper.setVisible(R.id.tv_product_validity,false);
                } else {
                    helper.setVisible(R.id.tv_product_validity,true);
                }
                helper.setText(R.id.tv_product_validity,"有效期至:" + validity);

                helper.setText(R.id.tv_product_specs,"规格：" + item.getProduct().getSpecs());
                // Price text is set here and again in the else branch, so it is refreshed on each
                // bind.
                helper.setText(R.id.tv_product_price,item.getPrice());
                // Only the exact string "0" counts: "0" shows the no-sale text in the unit view
                // and hides the price, while "0.00" still shows with the currency sign.
                if ( "0".equals(item.getPrice()) ){
                    helper.setText(R.id.tv_unit,"暂无销售");
                    helper.setGone(R.id.tv_product_price,false);
                } else {
                    helper.setText(R.id.tv_unit,"¥");
                    helper.setGone(R.id.tv_product_price,true);
                    helper.setText(R.id.tv_product_price,item.getPrice() + "");
                }
                helper.setText(R.id.tv_product_count,"缺货数：" + item.getCount());
                // The original-price view is emptied and given strike-through paint, so in these
                // rows it always shows blank.
                TextView oPriceTv = helper.getView(R.id.tv_product_oprice);
                oPriceTv.setText("");
                oPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item is looked up by adapter position and its product_sku_id is passed to the
                // detail screen.
                startActivity(new Intent(mContext, ProductDetailActivity.class)
                        .putExtra("product_sku_id", mProductAdapter.getItem(position).getProduct_sku_id()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("缺货列表");
        loadData();
    }

    private void loadData() {
        // Only one page is requested; per-page is 100 and expand names the nested objects that the
        // rows read.
        OkGo.<String>get("https://www.shop.example/lack-product")
                .tag(this)
                .params("expand", "product,sku,price")
                .params("per-page", "100")
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            Log.e("缺货列表", response.body());
                            // The body's items field is read as a string and parsed again as a
                            // LackProduct array.
                            List<LackProduct> productList = JSON.parseArray(JSON.parseObject(response.body()).getString("items"), LackProduct.class);
                            mProductAdapter.setNewData(productList);
                            // Toggles between list and placeholder; a non-200 response leaves both
                            // views as they were.
                            if (productList.size() > 0) {
                                mProductRv.setVisibility(View.VISIBLE);
                                rlEmptyProductList.setVisibility(View.GONE);
                            } else {
                                mProductRv.setVisibility(View.GONE);
                                rlEmptyProductList.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back click to this activity after the base onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
