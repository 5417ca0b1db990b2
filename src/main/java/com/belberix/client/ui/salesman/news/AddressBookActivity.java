/*
 * Fills the address book from two independent requests made in initView. One counts the salesman's
 * clients from a bare JSON array; the other fetches the departments with their colleagues embedded
 * and flattens them into one row per colleague. initData sets up the list and its click listener
 * before those requests run, so the rows the callback adds can be tapped at once. Each response
 * touches only its own view, so they may arrive in either order. The client and group rows open
 * their own list screens.
 */
package com.belberix.client.ui.salesman.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.AddressBook1Item;
import com.belberix.client.data.entity.Colleague;
import com.belberix.client.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The salesman's address book: his clients (with their count), his chat groups and the company's
 * departments with their colleagues; a colleague opens his detail.
 */
public class AddressBookActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.stv_client_list)
    SuperTextView mClientCountStv;
    @BindView(R.id.rv_organization)
    RecyclerView mOrganizationRv;

    /**
     * Flattened rows, each pairing a department name with one colleague; a department's name
     * repeats on every row of that department.
     */
    private BaseQuickAdapter<AddressBook1Item, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initData() {
        mOrganizationRv.setLayoutManager(new LinearLayoutManager(mContext));
        mOrganizationRv.setAdapter(mAdapter = new BaseQuickAdapter<AddressBook1Item, BaseViewHolder>(R.layout.item_sug_list) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBook1Item item) {
                helper.setText(R.id.tv_type, item.depName);
                helper.setText(R.id.tv_content, item.colleague.getName());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The colleague object goes through one of putExtra's Parcelable or Serializable
                // overloads, together with the department name.
                startActivity(new Intent(mContext, ColleagueDetailActivity.class)
                        .putExtra("colleague", mAdapter.getItem(position).colleague)
                        .putExtra("dep_name", mAdapter.getItem(position).depName));
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("通讯录");
        // Only the size of this array is used; the client entries themselves are discarded.
        OkGo.<String>get("https://www.mall.example/salesman/client-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // The count is the number of array elements followed by a unit suffix,
                            // e.g. 12 clients give "12人".
                            mClientCountStv.setRightString(JSON.parseArray(response.body()).size() + "人");
                        }
                    }
                });
        OkGo.<String>get("https://www.shop.example/department")
                .tag(this)
                .params("expand", "colleague")
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // One row for each colleague, under his department's name.
                            JSONArray departments = JSON.parseObject(response.body()).getJSONArray("items");
                            List<AddressBook1Item> items = new ArrayList<>();
                            // Departments are taken in server order; one with an empty colleague
                            // array adds no rows, so departments with 2, 0 and 3 colleagues give 5
                            // rows.
                            for (int i = 0; i < departments.size(); i++) {
                                for (Colleague colleague : JSON.parseArray(departments.getJSONObject(i).getString("colleague"), Colleague.class)) {
                                    items.add(new AddressBook1Item(departments.getJSONObject(i).getString("name"), colleague));
                                }
                            }
                            mAdapter.setNewData(items);
                        }
                    }
                });
    }

    @OnClick(R.id.stv_client_list)
    public void onGoClientList() {
        startActivity(new Intent(mContext, ClientListActivity.class));
    }

    @OnClick(R.id.stv_group_list)
    public void onGoGroupList() {
        startActivity(new Intent(mContext, GroupListActivity.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
