package com.belberix.client.ui.salesman.me;

import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.request.Request;
import com.belberix.client.R;
import com.belberix.client.ui.classify.ProductDetailActivity;
import com.belberix.client.util.SaveUserInfo;

/**
 * The product detail as a salesman sees it: the manufacturer and specs on one line, no collection,
 * and the cart is that of the client he orders for.
 */
public class ProductDetail_SalesmanActivity extends ProductDetailActivity {

    @BindView(R.id.tv_manufacture_spec)
    TextView mManufactureSpecTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail_salesman;
    }

    @Override
    protected void showManufactureSpec() {
        mManufactureSpecTv.setText(mSku.getManufacture_name() + "  规格：" + mSku.getSpecs());
    }

    @Override
    protected Request<String> cartRequest() {
        return super.cartRequest()
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"));
    }
}
