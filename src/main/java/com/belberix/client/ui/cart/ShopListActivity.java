/*
 * Pick-up shop picker: initView fetches the shop list and shows its "items" array as JSON objects,
 * one per row. A row tap returns that shop's id and name to the caller with RESULT_OK.
 * ConfirmOrderActivity opens it with request code 1 and reads "shop_id" and "shop_name" from the
 * result.
 */
package com.belberix.client.ui.cart;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

/**
 * The shops to pick an order up at; a tap returns the shop ("shop_id", "shop_name").
 */
public class ShopListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.rv_shop)
    RecyclerView mShopRv;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initData() {
        mShopRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the item_search_hot row layout; its tv_keyword text shows the name, a newline,
        // then the address.
        mShopRv.setAdapter(mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_keyword, item.getString("name") + "\n" + item.getString("address"));
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read with getIntValue, so a missing id is sent as 0, the same value
                // ConfirmOrderActivity uses for no shop.
                setResult(RESULT_OK, new Intent()
                        .putExtra("shop_id", mAdapter.getItem(position).getIntValue("id"))
                        .putExtra("shop_name", mAdapter.getItem(position).getString("name")));
                // Finishing right after setResult delivers the choice to the caller's
                // onActivityResult.
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("选择自提点");
        OkGo.<String>get("https://www.shop.example/shop")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // Only a 200 reply fills the list; the shops sit under "items" in the
                            // reply object and are parsed into plain JSONObject rows.
                            mAdapter.setNewData(JSON.parseArray(JSON.parseObject(response.body()).getString("items"), JSONObject.class));
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
