/*
 * Builds an indexed client list on BaseActivity's hooks: getLayoutResId supplies the layout,
 * initData creates the adapter, initView plugs it into the IndexableLayout with a click listener,
 * and onResume asks the adapter to load, handing it the empty-list view. The load sits in onResume
 * rather than initView, so a client added through the top-bar button shows up when this screen
 * comes back to the front. initView and onResume both use the adapter, so it must exist before
 * either of them runs.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.adapter.ClientIndexAdapter;
import com.belberix.client.data.entity.Client;
import com.belberix.client.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * The salesman's clients by initial, loaded again each time the screen shows; a tap opens the client.
 */
public class MyClientListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.rl_empty_product_list)
    RelativeLayout rlEmptyProductList;

    /**
     * Created once in initData; each resume calls load on this same instance instead of building a
     * new adapter.
     */
    private ClientIndexAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected void initData() {
        adapter = new ClientIndexAdapter(mContext);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的客户");
        mRightTv.setText("添加");
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Client>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Client entity) {
                // The id is joined to an empty string, so the extra is put as a String, not in the
                // id's own type.
                startActivity(new Intent(mContext, MyClientDetailActivity.class).putExtra("client_id", "" + entity.getId()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example after AddClientActivity
        // finishes, so the list is fetched again each time; the layout's empty-list view is handed
        // to load along with the call.
        adapter.load(rlEmptyProductList);
    }

    @OnClick(R.id.tv_topbar_right)
    public void onAddClient() {
        startActivity(new Intent(mContext, AddClientActivity.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
