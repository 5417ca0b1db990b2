/*
 * Lets the salesman pick a client from an indexed list. initData builds the ClientIndexAdapter and
 * has it load, handing it the empty-list view. initView attaches that adapter to the
 * IndexableLayout. On a tap, it writes the client's id and name into SaveUserInfo and then closes
 * the screen. The choice is passed on through stored user info, not through an activity result.
 */
package com.belberix.client.ui.salesman.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belberix.client.R;
import com.belberix.client.adapter.ClientIndexAdapter;
import com.belberix.client.data.entity.Client;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.SaveUserInfo;

import butterknife.BindView;
import butterknife.OnClick;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * The salesman's clients by initial; a tap keeps the client he orders for ("client_id" and
 * "client_name" in SaveUserInfo) and returns.
 */
public class SelectClientActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.rl_empty_product_list)
    RelativeLayout rlEmptyProductList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_client;
    }

    /**
     * Created in initData and attached in initView, so initData has to run first.
     */
    private ClientIndexAdapter adapter;

    @Override
    protected void initData() {
        adapter = new ClientIndexAdapter(mContext);
        adapter.load(rlEmptyProductList);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("选择客户");
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Client>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Client entity) {
                // The id is stored as a string, so id 42 becomes "42". Both keys are written
                // before finish is called.
                SaveUserInfo.getInstance(mContext).setUserInfo("client_id", "" + entity.getId());
                SaveUserInfo.getInstance(mContext).setUserInfo("client_name", entity.getName());
                finish();
            }
        });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
