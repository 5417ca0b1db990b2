/*
 * Shows one client's product prices in two tabs, one fragment for prices already set and one for
 * prices not set, and filters them by department and search keyword. initData reads the client id
 * and keyword from the launch intent and builds the tabs. Every resume fetches the salesman
 * profile again to rebuild the parallel lists of department names and ids that the bottom-sheet
 * picker uses. The chosen department id, the keyword and the selected tab index live in fields.
 * They are passed only to the fragment on screen when the tab, department or keyword changes.
 */
package com.belberix.client.ui.salesman.me;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductPriceAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.SearchHotActivity;
import com.belberix.client.ui.view.ListViewHeight;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class ProductPriceListActivity extends BaseActivity {
    @BindView(R.id.tl)
    CommonTabLayout mTabLayout;
    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    /**
     * The order of these titles fixes the fragment class at each index: 0 is PriceSetCardFragment
     * and 1 is PriceUnSetCardFragment. Every cast of mFragments.get(pagePosition) depends on this
     * order.
     */
    private String[] mTitles = {"已设置", "未设置",};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean isClick;
    private ProductPriceAdapter adapter;
    private BaseBottomDialog chooseType;
    /**
     * loadData fills both lists together, so index i in each refers to the same department. They
     * stay null until a profile response with code 200 arrives.
     */
    List<String> departmentName_list;
    List<Integer> departmentId_list;
    /**
     * This is the department filter as text. The empty string is the starting value and is also
     * restored by the all row. A picked department is stored as its integer id in decimal, so 7
     * becomes "7".
     */
    private String department_id = "";
    private String keyword = "";
    private String clientId;
    /**
     * Holds the index of the tab last selected or reselected, 0 or 1. It decides which fragment
     * receives department and keyword changes.
     */
    private int pagePosition = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initData() {
        // Either extra may be missing, leaving keyword or clientId null. The keyword here is
        // passed on only to the search screen and is not given to the fragments when they are
        // created.
        keyword = getIntent().getStringExtra("keyword");
        clientId = getIntent().getStringExtra("client_id");
        // Adds one tab entry and one fragment per title, and both fragments get the same client
        // id.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            if (i == 0) {
                mFragments.add(PriceSetCardFragment.newInstance(clientId));
            } else {
                mFragments.add(PriceUnSetCardFragment.newInstance(clientId));
            }
        }
        // From this point the tab layout swaps the fragments inside the fl_change container.
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, mFragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each switch sends the current department again to the newly shown fragment. A
                // department picked while the other tab was on screen reached only that other
                // fragment.
                pagePosition = position;
                isClick = false;
                if (pagePosition == 0) {
                    ((PriceSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                } else if (pagePosition == 1) {
                    ((PriceUnSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting sends the department again to the same fragment and leaves isClick
                // unchanged.
                pagePosition = position;
                if (pagePosition == 0) {
                    ((PriceSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                } else if (pagePosition == 1) {
                    ((PriceUnSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                }
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fragment on screen gets the new keyword, and the other tab keeps whatever it
        // had before.
        keyword = intent.getStringExtra("keyword");
        if (pagePosition == 0) {
            ((PriceSetCardFragment) mFragments.get(pagePosition)).setKeyword(keyword);
        } else if (pagePosition == 1) {
            ((PriceUnSetCardFragment) mFragments.get(pagePosition)).setKeyword(keyword);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, so the department lists are fetched
        // again each time the screen comes back to the front.
        loadData();
    }

    @Override
    protected void initView() {
        tvTopbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reads departmentName_list, which is filled by the profile request
                // started in onResume.
                showqueryDialog();
            }
        });
        tvTopbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen gets the current keyword and a from value of product_price. A
                // later intent that carries a keyword is handled in onNewIntent.
                openActivity(new Intent(mContext, SearchHotActivity.class).putExtra("from", "product_price").putExtra("keyword", keyword), true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up each @BindView field by id in this activity. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    private void loadData() {
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>get("https://www.shop-api.example/user/profile").tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only a 200 response rebuilds the lists, and any other code leaves the
                        // earlier lists as they were.
                        if (response.code() == 200) {

                            final JSONObject jsonRootObj = JSON.parseObject(response.body());
                            // salesman_info is read as a string and parsed again. This works
                            // whether the server sends it as a nested object or as JSON text.
                            final JSONObject salesmanObj = JSON.parseObject(jsonRootObj.getString("salesman_info"));
                            departmentName_list = new ArrayList<>();
                            departmentId_list = new ArrayList<>();
                            JSONArray jsonDepArray = salesmanObj.getJSONArray("dep_list");
                            // For example, dep_list [{"name":"Sales","department_id":7}] gives
                            // names [Sales] and ids [7]. getIntValue returns 0 when department_id
                            // is missing.
                            for (int i = 0; i < jsonDepArray.size(); i++) {
                                JSONObject depObj = jsonDepArray.getJSONObject(i);
                                departmentName_list.add(depObj.getString("name"));
                                departmentId_list.add(depObj.getIntValue("department_id"));
                            }
                            Log.e("部门", departmentName_list.toString());
                            Log.e("部门", departmentId_list.toString());
                        }
                    }
                });
    }

    public void showqueryDialog() {
        chooseType = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        LinearLayout llAll = v.findViewById(R.id.ll_all);
                        ListView myListView = v.findViewById(R.id.MyListView);
                        tvTitle.setText("选择部门");
                        // A new adapter is built over the current name list each time the dialog
                        // opens, so the newest loaded departments always appear.
                        adapter = new ProductPriceAdapter(mContext, departmentName_list);
                        myListView.setAdapter(adapter);
                        ListViewHeight.setListViewHeightBasedOnChildren(myListView);
                        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                // The two loops act only when i and j both equal position, so the
                                // result is the id and name at the clicked index. With position 1
                                // and ids [7, 9], department_id becomes "9".
                                for (int i = 0; i < departmentName_list.size(); i++) {
                                    if (i == position) {
                                        for (int j = 0; j < departmentId_list.size(); j++) {
                                            if (position == j) {
                                                department_id = departmentId_list.get(j) + "";
                                                tvDepartment.setText(departmentName_list.get(position));
                                                // The sheet closes first, and then only the fragment
                                                // of the current tab receives the new id.
                                                chooseType.dismiss();
                                                if (pagePosition == 0) {
                                                    ((PriceSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                                                } else if (pagePosition == 1) {
                                                    ((PriceUnSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        llAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The all row resets the label and sets the filter back to the
                                // empty string, then passes it on the same way as a picked
                                // department.
                                tvDepartment.setText("全部");
                                department_id = "";
                                chooseType.dismiss();
                                if (pagePosition == 0) {
                                    ((PriceSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                                } else if (pagePosition == 1) {
                                    ((PriceUnSetCardFragment) mFragments.get(pagePosition)).setdepartment_id(department_id);
                                }
                            }
                        });
                    }
                })
                .setHeight(650)
                .setLayoutRes(R.layout.dialog_report_choose_department_layout)
                .show();
    }
}
