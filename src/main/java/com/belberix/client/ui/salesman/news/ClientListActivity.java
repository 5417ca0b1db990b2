package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.adapter.ClientNameAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Client;
import com.belberix.client.ui.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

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

    private final ClientNameAdapter adapter = new ClientNameAdapter();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_client;
    }

    @Override
    protected void initData() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<Client>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, Client entity) {
                startActivity(new Intent(mContext, ClientDetailActivity.class).putExtra("client_id", entity.getId()));
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的客户");
        OkGo.<String>get("https://www.mall.example/salesman/client-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            adapter.setDatas(JSON.parseArray(response.body(), Client.class));
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
