/*
 * The same indexed client list as MyClientListActivity, but loaded only once: initData builds the
 * adapter, sets the layout manager and wires clicks, and initView starts a single load with the
 * empty-list view. Coming back to this screen does not reload the list.
 */
package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.adapter.ClientIndexAdapter;
import com.belberix.client.data.entity.Client;
import com.belberix.client.ui.base.BaseActivity;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * The salesman's clients by initial; a client opens his detail.
 */
public class ClientListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    private ClientIndexAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected void initData() {
        adapter = new ClientIndexAdapter(mContext);
        // All setup happens in initData here, so the adapter is already in place when initView
        // calls load.
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Client>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Client entity) {
                // The id is put in its own type, not as a String; ClientDetailActivity reads it
                // with getIntExtra.
                startActivity(new Intent(mContext, ClientDetailActivity.class).putExtra("client_id", entity.getId()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的客户");
        // The empty-list view is looked up by id here instead of through a bound field; it comes
        // from the same layout MyClientListActivity uses.
        adapter.load(findViewById(R.id.rl_empty_product_list));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
