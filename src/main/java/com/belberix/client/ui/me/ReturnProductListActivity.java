/*
 * Shows the user's return requests in one list. initData sets up the list and adapter; initView
 * sets the title and back button and starts the single request, whose "items" array replaces the
 * rows. Views are looked up with findViewById rather than through bound fields.
 */
package com.belberix.client.ui.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.ReturnProduct;
import com.belberix.client.ui.base.BaseActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The signed-in user's return requests.
 */
public class ReturnProductListActivity extends BaseActivity {

    /**
     * Created in initData and filled by loadData's callback, so initData must run first.
     */
    private BaseQuickAdapter<ReturnProduct, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_return_product_list;
    }

    @Override
    protected void initData() {
        RecyclerView returnRv = findViewById(R.id.rv_return);
        returnRv.setLayoutManager(new LinearLayoutManager(mContext));
        // 24-pixel divider gaps separate the return cards.
        returnRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(24)
                .build());
        // Rows show the product title, the reason, the user's explanation and the request time.
        returnRv.setAdapter(mAdapter = new BaseQuickAdapter<ReturnProduct, BaseViewHolder>(R.layout.item_return_product_list) {
            @Override
            protected void convert(BaseViewHolder helper, ReturnProduct item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_reason, "退货原因：" + item.getReason());
                helper.setText(R.id.tv_explain, item.getExplain());
                // created_at is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so 90 becomes 90000. The format uses the device's default time zone.
                helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreated_at() * 1000L)));
            }
        });
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText("退货列表");
        findViewById(R.id.tv_topbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        // One request for up to 100 returns; there is no paging here, so entries past that page
        // are not fetched.
        OkGo.<String>get("https://www.shop.example/return-product")
                .tag(this)
                .params("per-page", "100")
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // Only the "items" array is read; any paging data in the body is left
                            // unused.
                            List<ReturnProduct> returnList = JSON.parseArray(JSON.parseObject(response.body()).getString("items"), ReturnProduct.class);
                            mAdapter.setNewData(returnList);
                        }
                    }
                });
    }
}
