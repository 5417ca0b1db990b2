/*
 * Return form for one ordered product. initData reads the order id and parses the product from the
 * JSON in its extra. initView fills the product block, its batch list and the total from that
 * product, so the product extra must parse to a non-null object. A bottom sheet sets the reason.
 * onSubmit refuses to post until a reason is chosen, then posts the return and closes the screen
 * on status 200 or 201.
 */
package com.belberix.client.ui.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.OrderProduct;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.view.ListViewHeight;
import com.belberix.client.util.GlideApp;

import java.math.BigDecimal;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

/**
 * Return request for one product of an order (the "order_id" and "product" extras): shows the
 * product with its batches and total, takes a reason and an explanation and posts the return.
 */
public class ApplyReturnProductActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.iv_product_img)
    ImageView mProductIv;
    @BindView(R.id.tv_product_title)
    TextView mProductTitleTv;
    @BindView(R.id.tv_product_manufacture)
    TextView mProductManuTv;
    @BindView(R.id.tv_product_validity)
    TextView mProductValidityTv;
    @BindView(R.id.tv_product_specs)
    TextView mProductSpecsTv;
    @BindView(R.id.tv_product_price)
    TextView mProductPriceTv;
    @BindView(R.id.rv_batch)
    RecyclerView mBatchRv;
    @BindView(R.id.tv_total_price)
    TextView mTotalPriceTv;
    @BindView(R.id.stv_return_reason)
    SuperTextView mReasonStv;
    @BindView(R.id.edt_return_explain)
    EditText mExplainEdt;

    /**
     * Shown in this order in the reason sheet; the tapped position indexes this array directly.
     */
    private String[] reasons = {"质量问题", "发错货", "效期过近", "包装破损", "其他"};
    private int order_id;
    /**
     * Set once in initData and read by initView and by onSubmit, which sends its product id and
     * title.
     */
    private OrderProduct product;
    //退货原因，未选择时为null
    private String reason;
    private BaseBottomDialog chooseReason;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_return_product;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing.
        order_id = getIntent().getIntExtra("order_id", 0);
        // The product travels as a JSON string and is rebuilt into an OrderProduct here.
        product = JSON.parseObject(getIntent().getStringExtra("product"), OrderProduct.class);
    }

    @Override
    protected void initView() {
        mTitle.setText("申请退货");
        // The product's image path is appended to a fixed host prefix; the placeholder shows until
        // the image loads.
        GlideApp.with(mContext)
                .load("https://img.shop.example/" + product.getPic())
                .placeholder(R.drawable.ic_default_image)
                .into(mProductIv);
        mProductTitleTv.setText(product.getTitle());
        mProductManuTv.setText(product.getManufacture_name());
        mProductValidityTv.setText("有效期至:" + product.getValidity());
        mProductSpecsTv.setText("规格：" + product.getSpecs());
        // The price is shown after ¥ exactly as the product gives it; the total below multiplies
        // it by the product's count.
        mProductPriceTv.setText("¥" + product.getPrice());

        mBatchRv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<OrderProduct.Batch, BaseViewHolder> batchAdapter;
        // Each batch row shows its batch number, validity date and count, filled from the
        // product's batches.
        mBatchRv.setAdapter(batchAdapter = new BaseQuickAdapter<OrderProduct.Batch, BaseViewHolder>(R.layout.item_return_batch) {
            @Override
            protected void convert(BaseViewHolder helper, OrderProduct.Batch item) {
                helper.setText(R.id.tv_batch_no, "批号：" + item.getBatch_no());
                helper.setText(R.id.tv_batch_validity, "有效期至:" + item.getValidity());
                helper.setText(R.id.tv_batch_count, "×" + item.getCount());
            }
        });
        batchAdapter.setNewData(product.getBatches());
        // For example 12.50 × 2 shows as 合计：¥25.00.
        mTotalPriceTv.setText("合计：¥" + new BigDecimal(product.getPrice()).multiply(new BigDecimal(product.getCount())));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    //选择退货原因
    @OnClick(R.id.stv_return_reason)
    public void onReturnReason() {
        // A new sheet is built on every tap; the field keeps the latest one so that the row click
        // can dismiss it.
        chooseReason = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        ((TextView) v.findViewById(R.id.tv_title)).setText("退货原因");
                        // The sheet has no "all" row here: a return has one reason.
                        v.findViewById(R.id.ll_all).setVisibility(View.GONE);
                        ListView myListView = v.findViewById(R.id.MyListView);
                        myListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, reasons));
                        ListViewHeight.setListViewHeightBasedOnChildren(myListView);
                        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Storing the reason here is what lets onSubmit go ahead; the
                                // reason row on the form shows the same text.
                                reason = reasons[position];
                                mReasonStv.setRightString(reason);
                                chooseReason.dismiss();
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.dialog_report_choose_department_layout)
                .show();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmit() {
        // Without a chosen reason, nothing is posted and a toast asks for one.
        if (reason == null) {
            Toast.makeText(mContext, "请选择退货原因", Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts the order id, product id and title with the reason and explanation; no quantities
        // or batches are sent.
        OkGo.<String>post("https://www.shop.example/return-product")
                .tag(this)
                .params("order_id", order_id)
                .params("product_id", product.getProduct_id())
                .params("title", product.getTitle())
                .params("reason", reason)
                .params("explain", mExplainEdt.getText().toString().trim())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Both 200 and 201 count as success; any other code keeps the form open so
                        // it can be sent again.
                        if (response.code() == 200 || response.code() == 201) {
                            Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                            // The qualified this names the activity from inside the anonymous
                            // callback.
                            ApplyReturnProductActivity.this.finish();
                        }
                    }
                });
    }
}
