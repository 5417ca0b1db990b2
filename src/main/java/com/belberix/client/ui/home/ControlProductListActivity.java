/*
 * Shows a list of products from the home-product endpoint, filtered by one query parameter.
 * initData sets up the list and its adapter, and initView sets the title and calls loadData with
 * control=1. ScanProductListActivity reuses the same flow and passes barcode instead. Each
 * successful response replaces the whole list. The top bar's left view closes the screen, and the
 * cart icon opens MainActivity.
 */
package com.belberix.client.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * The controlled products; a row opens its detail.
 */
public class ControlProductListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;

    /**
     * Created in initData; loadData's callback writes to it, so the list must be set up before a
     * response arrives.
     */
    private ProductAdapter mAdapter;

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
    }

    @Override
    protected void initView() {
        mTitle.setText("控销专区");
        loadData("control", "1");
    }

    /** Lists the products whose field has that value. */
    void loadData(String field, String value) {
        // The field and value become the request's only filter parameter, so each caller picks
        // exactly one filter.
        OkGo.<String>get("https://www.shop.example/home-product")
                .tag(this)
                .params(field, value)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only status 200 is parsed; any other code leaves the list as it was.
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            // The items array of the body is parsed into Collection objects and
                            // handed to the adapter as the new list.
                            mAdapter.setNewData(JSON.parseArray(jsonObj.getString("items"), Collection.class));
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.iv_cart)
    public void onOpenCart() {
        // Opens MainActivity with its tab extra set to 购物车.
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "购物车"));
    }
}
