/*
 * Shows the user's orders across four tabs, each backed by its own OrderCardFragment, and lets the
 * user narrow the list by search keyword and by client. The filters live in keyword and client_id.
 * Every change (a tab switch, a new intent carrying a keyword, or a client picked in the bottom
 * dialog) pushes both values into the current tab's fragment through setKeyword. The client list
 * is reloaded on each onResume. The picker dialog reads clientId_list and clientName_list, which
 * are filled only after that request returns status 200.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.OrderClientAdapter;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Client;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.SearchHotActivity;
import com.belberix.client.ui.view.ListViewHeight;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;
    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    /**
     * Tab titles; their order fixes the fragment index, so the position extra and pagePosition
     * index both this array and mFragments.
     */
    private String[] mTitles = {"所有订单", "待支付", "待收货", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //搜索关键字
    private String keyword = "";
    /**
     * Selected client id as a string; empty means no client filter, which is what the all row of
     * the dialog sets.
     */
    private String client_id = "";
    //当前标签页
    private int pagePosition = 0;
    private boolean isClick;
    private BaseBottomDialog chooseType;
    /**
     * Parallel lists filled together in getClientList, so index i in one matches index i in the
     * other; the dialog relies on that pairing.
     */
    private List<String> clientId_list;
    private List<String> clientName_list;
    private OrderClientAdapter adapter;

    @Override
    protected int getLayoutResId() {
        // The layout must supply the tab bar, the title views and the fl_change container used by
        // setTabData.
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initData() {
        // Null when the launching intent has no keyword extra; the value is passed to the
        // fragments as is.
        keyword = getIntent().getStringExtra("keyword");
        // Builds one tab entry and one fragment per title, keeping their indices aligned; each
        // fragment gets its own integer, e.g. index 1 gets 10 and index 0 gets -100.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            if (i == 0) {
                mFragments.add(OrderCardFragment.newInstance(-100));
            } else if (i == 1) {
                mFragments.add(OrderCardFragment.newInstance(10));
            } else if (i == 2) {
                mFragments.add(OrderCardFragment.newInstance(40));
            } else {
                mFragments.add(OrderCardFragment.newInstance(100));
            }
        }
        // Hands the fragments to the tab layout, which swaps them in the fl_change container as
        // tabs change.
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);

        // Opens on the tab the caller asked for, defaulting to the first; pagePosition is set by
        // hand because the listener is attached only afterwards.
        int position = getIntent().getIntExtra("position", 0);
        mTabLayout.setCurrentTab(position);
        pagePosition = position;

        //监听
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Reapplies the current filters to the newly shown fragment, so a filter chosen on
                // another tab carries over.
                pagePosition = position;
                isClick = false;
                ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
            }

            @Override
            public void onTabReselect(int position) {
                pagePosition = position;
                ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes both client lists each time the screen comes back to the foreground.
        getClientList();
        // Hides the client selector when the app's group id is 10 and shows it otherwise.
        if (MallApp.getInstance().getGroupId() == 10) {
            tvDepartment.setVisibility(View.GONE);
        } else {
            tvDepartment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        mTitle.setText("我的订单");
        tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showqueryDialog();
            }
        });
        //搜索功能
        tvTopbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current keyword to the search screen with a from marker; onNewIntent
                // reads the keyword extra from a later intent.
                openActivity(new Intent(mContext, SearchHotActivity.class)
                        .putExtra("from", "order_list")
                        .putExtra("keyword", keyword), true);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the keyword outright, so an intent without the extra sets it to null; all four
        // branches make the same call, and only positions 0 to 3 get a refresh.
        keyword = intent.getStringExtra("keyword");
        if (pagePosition == 0) {
            ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
        } else if (pagePosition == 1) {
            ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
        } else if (pagePosition == 2) {
            ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
        } else if (pagePosition == 3) {
            ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
        }
    }

    @OnClick({R.id.tv_topbar_left})
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler after the base onCreate.
        ButterKnife.bind(this);
    }

    //获取用户的客户列表
    private void getClientList() {
        // Tagged with this activity so OkGo can cancel the request by that tag.
        OkGo.<String>get("https://www.mall.example/salesman/client-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only a 200 response rebuilds the lists; otherwise the previous lists
                        // stay in place, or stay null on a first load.
                        if (response.code() == 200) {
                            List<Client> data = JSON.parseArray(response.body(), Client.class);
                            clientId_list = new ArrayList<>();
                            clientName_list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                // Ids are stored as strings so a chosen one can be used as
                                // client_id directly.
                                clientId_list.add("" + data.get(i).getId());
                                clientName_list.add(data.get(i).getName());
                            }
                            Log.e("客户列表", clientId_list.toString());
                            Log.e("客户列表", clientName_list.toString());
                        }
                    }

                });
    }

    //选择客户
    public void showqueryDialog() {
        chooseType = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        LinearLayout ll_all = v.findViewById(R.id.ll_all);
                        ListView myListView = v.findViewById(R.id.MyListView);
                        tv_title.setText("选择客户");
                        // A fresh adapter over clientName_list is built every time the dialog
                        // opens.
                        adapter = new OrderClientAdapter(mContext, clientName_list);
                        myListView.setAdapter(adapter);
                        // Sizes the list to its rows, inside a dialog whose height is fixed at 650
                        // below.
                        ListViewHeight.setListViewHeightBasedOnChildren(myListView);
                        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The loops act only when i and j both equal the clicked position,
                                // so the net effect is taking the id and the name at that index,
                                // e.g. position 2 sets client_id to clientId_list.get(2).
                                for (int i = 0; i < clientName_list.size(); i++) {
                                    if (i == position) {
                                        for (int j = 0; j < clientId_list.size(); j++) {
                                            if (position == j) {
                                                client_id = clientId_list.get(j);
                                                tvDepartment.setText(clientName_list.get(position));
                                                chooseType.dismiss();
                                                ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        // The all row clears the client filter and reloads the current tab
                        // filtered by keyword only.
                        ll_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvDepartment.setText("全部");
                                client_id = "";
                                chooseType.dismiss();
                                ((OrderCardFragment) mFragments.get(pagePosition)).setKeyword(keyword, client_id);
                            }
                        });
                    }
                })
                .setHeight(650)
                .setLayoutRes(R.layout.dialog_report_choose_department_layout)
                .show();
    }
}
