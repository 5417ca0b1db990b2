/*
 * Lists the client's salesmen in pages of 20. initData sets up the rows and the click that opens a
 * chat; initView sets the title, loads page 1 and wires up refresh and load-more. Each load passes
 * the adapter, the refresh layout and the page number to PageCallback, which handles the response.
 */
package com.belberix.client.ui.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.PageCallback;
import com.belberix.client.data.entity.Colleague;
import com.belberix.client.jchat.activity.ChatActivity;
import com.belberix.client.ui.base.BaseActivity;

/**
 * The client's salesmen, page by page; a salesman opens the chat with him.
 */
public class SalesmanListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_salesman)
    RecyclerView mSalesmanRv;

    /**
     * Created in initData and passed into every PageCallback, so initData must run before
     * initView's first load.
     */
    private BaseQuickAdapter<Colleague, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_salesman_list;
    }

    @Override
    protected void initData() {
        mSalesmanRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The rows reuse the item_sug_list layout: tv_type shows the name and tv_content the
        // mobile.
        mSalesmanRv.setAdapter(mAdapter = new BaseQuickAdapter<Colleague, BaseViewHolder>(R.layout.item_sug_list) {
            @Override
            protected void convert(BaseViewHolder helper, Colleague item) {
                helper.setText(R.id.tv_type, item.getName());
                helper.setText(R.id.tv_content, item.getMobile());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The salesman's username is the chat target, and his name is the conversation
                // title.
                startActivity(new Intent(mContext, ChatActivity.class)
                        .putExtra("targetId", mAdapter.getItem(position).getUsername())
                        .putExtra("conv_title", mAdapter.getItem(position).getName()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的业务员");
        loadData();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that load-more asks for the next one.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1.
                currentPage = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        OkGo.<String>get("https://www.shop.example/client-salesman")
                .tag(this)
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new PageCallback<>(mContext, mAdapter, refreshLayout, currentPage, Colleague.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    /**
     * Page asked for by the next request, starting at 1; only the two listeners change it.
     */
    private int currentPage = 1;//当前页数
}
