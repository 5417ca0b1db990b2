/*
 * Search screen that lists hot keywords from the search-hot endpoint and sends the chosen keyword
 * back to the screen named by the from extra. initData reads from and sets up the tappable keyword
 * list. initView fills the box from the keyword extra, listens for the keyboard's search action
 * and loads the hot words. Both a tapped hot word and a typed search go through search, which
 * picks the target screen from from.
 */
package com.belberix.client.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.classify.ProductListActivity;
import com.belberix.client.ui.me.OrderListActivity;
import com.belberix.client.ui.salesman.me.ProductPriceListActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box with the hot search words. The keyword typed or tapped goes back to the screen named
 * by the "from" extra ("order_list": the order list, "product_price": the client prices, through their
 * onNewIntent; "product_list": a new product list of the keyword).
 */
public class SearchHotActivity extends BaseActivity {

    @BindView(R.id.edt_topbar_title)
    EditText mSearchEdt;
    @BindView(R.id.rv_hot)
    RecyclerView mHotRv;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    //来源页面
    private String from;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_hot;
    }

    @Override
    protected void initData() {
        // Read once here; search compares it by value, so a missing extra (null) matches no
        // branch.
        from = getIntent().getStringExtra("from");
        mHotRv.setLayoutManager(new LinearLayoutManager(mContext));
        mHotRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .build());
        mHotRv.setAdapter(mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_keyword, item);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped hot word is searched as shown, without being copied into the box.
                search(mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initView() {
        // With no keyword extra this sets null, which leaves the box empty.
        mSearchEdt.setText(getIntent().getStringExtra("keyword"));
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning true consumes it,
                // while false leaves any other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, and an empty result is still passed on as the keyword.
                    search(mSearchEdt.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        loadData();
    }

    //热门搜索
    private void loadData() {
        OkGo.<String>get("https://www.shop.example/search-hot")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // Each element of items is an object whose keyword field becomes one
                            // row, in the order received.
                            JSONArray items = JSON.parseObject(response.body()).getJSONArray("items");
                            List<String> hotList = new ArrayList<>();
                            for (int i = 0; i < items.size(); i++) {
                                hotList.add(items.getJSONObject(i).getString("keyword"));
                            }
                            mAdapter.setNewData(hotList);
                            // The tip heads the hot words, so it goes when there are none.
                            tvTip.setVisibility(hotList.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * Hands the keyword back to the screen that opened the search and closes it.
     */
    private void search(String keyword) {
        // The order list and client prices use CLEAR_TOP with SINGLE_TOP: an instance already in
        // the task is brought to the top, the screens above it are closed, and the keyword arrives
        // through its onNewIntent rather than a new instance. For any other from value, nothing
        // starts and this screen stays open.
        if ("order_list".equals(from)) {
            startActivity(new Intent(mContext, OrderListActivity.class)
                    .putExtra("keyword", keyword)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        } else if ("product_list".equals(from)) {
            // The product list gets no flags, so a new product list is started for the keyword.
            startActivity(new Intent(mContext, ProductListActivity.class).putExtra("keyword", keyword));
            finish();
        } else if ("product_price".equals(from)) {
            startActivity(new Intent(mContext, ProductPriceListActivity.class)
                    .putExtra("keyword", keyword)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }

    /**
     * Bound to the top bar's right view, which leaves the search without sending a keyword.
     */
    @OnClick(R.id.tv_topbar_right)
    public void onGoBack() {
        finish();
    }
}
