/*
 * Shows a paged list of customer feedback entries with pull-to-refresh and load more, filtered by
 * feedback type and by medicine category. initView fetches the category list into sortlist and
 * requests page 1. Every list request goes through loadData, which reads the shared fields
 * currentPage, loadState, type and medicinal_category to build the query and to decide whether the
 * response replaces or extends the adapter's data. Each of the two bottom dialogs changes one
 * filter, resets currentPage to 1 and reloads. Tapping an entry copies its fields as string extras
 * into an intent for SuggestionDetailActivity.
 */
package com.belberix.client.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.adapter.SuggestSortAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Suggestion;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.view.ListViewHeight;

import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class SuggestListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.rv_suggest_list)
    RecyclerView rvSuggestList;
    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty_product_list)
    RelativeLayout rlEmptyProductList;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    /**
     * Only the refresh and load-more listeners assign it, so after a load more it stays 2 until
     * the next pull-to-refresh; loadData therefore also checks currentPage == 1 to spot a filter
     * reload.
     */
    private int loadState = 0; // 0,初次加载 1,下拉刷新 2, 上拉加载.

    /**
     * One-based page number sent as the page parameter; load more increments it before the request
     * and onError steps it back.
     */
    private int currentPage = 1;

    private BaseQuickAdapter<Suggestion, BaseViewHolder> mAdapter;


    private BaseBottomDialog chooseType;
    private BaseBottomDialog chooseSort;

    /**
     * Sent as the category parameter; the type dialog sets one of its codes here or resets it to
     * the empty string with its all row.
     */
    private String type = "";// 10 质量；20 建议；30 咨询；40 服务；100 其他

    /**
     * Filled by getSort from the response's result array and read by the category dialog each time
     * it builds its list.
     */
    List<String> sortlist; //药品分类列表

    private SuggestSortAdapter adapter;


    /**
     * Sent as the medicinal_category parameter; holds the chosen sortlist entry, or the empty
     * string after the all row is tapped.
     */
    private String medicinal_category = ""; //药品分类

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggest_list;
    }



    @Override
    protected void initData() {
        rvSuggestList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSuggestList.setAdapter(mAdapter = new BaseQuickAdapter<Suggestion, BaseViewHolder>(R.layout.item_sug_list) {
            @Override
            protected void convert(BaseViewHolder helper, Suggestion item) {
                // This local shadows the type filter field and only holds the row's label; a
                // category outside the five handled codes leaves the label blank.
                String type = "";
                if(item.getCategory() == 10){
                    type = "质量";
                }else if(item.getCategory() == 20){
                    type = "建议";
                }else if(item.getCategory() == 30){
                    type = "咨询";
                }else if(item.getCategory() == 40){
                    type = "服务";
                }else if(item.getCategory() == 100){
                    type = "其他";
                }
                helper.setText(R.id.tv_type, type);
                // Concatenating with an empty string shows a null description as the text null
                // instead of throwing.
                helper.setText(R.id.tv_content,""+item.getDescribe());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The numeric id and category are passed as strings, while the other extras go in
                // exactly as the entity's getters return them.
                intent.putExtra("id",""+mAdapter.getItem(position).getId());
                intent.putExtra("type",""+mAdapter.getItem(position).getCategory());
                intent.putExtra("name",mAdapter.getItem(position).getTitle());
                intent.putExtra("address",mAdapter.getItem(position).getManufacture_name());
                intent.putExtra("spe",mAdapter.getItem(position).getSpecs());
                intent.putExtra("mobile",mAdapter.getItem(position).getMobile());
                intent.putExtra("des",mAdapter.getItem(position).getDescribe());
                intent.putExtra("sort",mAdapter.getItem(position).getMedicinal_category());
                intent.setClass(mContext, SuggestionDetailActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initView() {

        tvTopbarTitle.setText("客户反馈");

        // Load more advances the page and refresh restarts at page 1; loadState tells the response
        // handler whether to append or replace.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadState = 2;
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadState = 1;
                currentPage = 1;
                loadData();
            }
        });

        // The category request and the first list request run independently, and neither waits for
        // the other to finish.
        getSort();

        loadData();

        tvTopbarLeft.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvSort.setOnClickListener(this);

    }


    private void getSort(){
        OkGo.<String>get("https://api.shop.example/product/medicinal-category-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());

                            // The result value is cast straight to a list of strings, and each
                            // entry later serves as both the shown label and the filter value sent
                            // to the server.
                            sortlist = (List<String>) jsonObj.get("result");
                            Log.e("获取药品分类",sortlist.toString());
                        }
                    }
                });
    }

    /**
     * 选择药品分类
     */
    public void showSortDialog() {
        // The dialog is rebuilt on every open, so bindView always wires its list to the current
        // sortlist together with an all row.
        chooseSort = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        LinearLayout ll_all = v.findViewById(R.id.ll_all);
                        ListView myListView = v.findViewById(R.id.MyListView);
                        tv_title.setText("选择药品分类");

                        adapter = new SuggestSortAdapter(mContext, sortlist);
                        myListView.setAdapter(adapter);
                        ListViewHeight.setListViewHeightBasedOnChildren(myListView);

                        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The loop acts only when i equals position, so tapping row n
                                // selects sortlist entry n, shows it on tvSort, closes the dialog
                                // and reloads from page 1.
                                for (int i = 0; i < sortlist.size(); i++) {

                                    if (i == position) {//判断是否是当前选中的item
                                        medicinal_category = sortlist.get(i);
                                        tvSort.setText(sortlist.get(i));
                                        chooseSort.dismiss();
                                        currentPage = 1;
                                        loadData();
                                    }

                                }
                            }
                        });



                        ll_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the category sends an empty medicinal_category, and the
                                // label goes back to the all text.
                                medicinal_category = "";
                                tvSort.setText("药品分类：全部");
                                chooseSort.dismiss();
                                currentPage = 1;
                                loadData();
                            }
                        });
                    }
                })
                .setHeight(1500)
                .setLayoutRes(R.layout.dialog_report_choose_department_layout)
                .show();
    }

    /**
     * 加载数据
     **/
    private void loadData() {
        // Each request asks for 20 items of currentPage under both current filters; tag(this)
        // marks it with this activity so OkGo can cancel it by that tag.
        OkGo.<String>get("https://api.shop.example/client-feedback")
                .params("page", currentPage)
                .params("per-page", 20)
                .params("category", type)
                .params("medicinal_category", medicinal_category)
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            Log.e("获取反馈列表",jsonObj.toString());
                            // items holds the page's entries and _meta holds paging data, of which
                            // only pageCount is read below.
                            List<Suggestion> suggestionList = JSON.parseArray(jsonObj.getString("items"), Suggestion.class);
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));
                            // Only an empty first page swaps the list for the empty view; an empty
                            // later page keeps the list showing.
                            if (currentPage == 1 && suggestionList.size() == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                rlEmptyProductList.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                rlEmptyProductList.setVisibility(View.GONE);
                            }
                            // A first load, a refresh or a new filter's page 1 replaces the data and
                            // clears the no-more-data flag, so load more works again.
                            if (loadState == 0 || loadState == 1 || currentPage == 1) {
                                mAdapter.setNewData(suggestionList);
                                refreshLayout.finishRefresh();
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (loadState == 2) {
                                LogUtils.e("----" + suggestionList.size());
                                // Example: with pageCount 3, load more at currentPage 3 appends
                                // the items, and the next one at currentPage 4 finds 4 > 3,
                                // appends nothing and turns further load more off while
                                // currentPage stays 4 until a refresh or filter reset.
                                if (currentPage > metaObj.getIntValue("pageCount")) {
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.setLoadmoreFinished(true);
                                } else {
                                    mAdapter.addData(suggestionList);
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load stops the indicator, and a failed load more asks for the
                        // same page next time.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        if (loadState == 2) {
                            currentPage--;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking their ids up in this activity's window; the
        // returned binder is not kept, so the fields are not unbound here.
        ButterKnife.bind(this);
    }
    @Override
    public void onClick(View v) {
        // The back label finishes the activity, and the two filter labels open their selection
        // dialogs.
        switch (v.getId()){
            case R.id.tv_topbar_left:
                finish();
                break;
            case R.id.tv_type:
                showDialog();
                break;
            case R.id.tv_sort:
                showSortDialog();
                break;
            default:
                break;
        }
    }
    /**
     * 显示dialog
     */
    public void showDialog() {
        // Each of the six rows sets tvType's label and the type code sent as category, then
        // dismisses and reloads from page 1; the codes are the same ones convert turns back into
        // labels.
        chooseType = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        RelativeLayout rl_zero = v.findViewById(R.id.rl_zero);
                        rl_zero.setVisibility(View.VISIBLE);
                        rl_zero.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：全部");
                                chooseType.dismiss();
                                type = "";
                                currentPage = 1;
                                loadData();
                            }
                        });
                        RelativeLayout rl1 = v.findViewById(R.id.rl_one);
                        rl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：质量");
                                chooseType.dismiss();
                                type = "10";
                                currentPage = 1;
                                loadData();
                            }
                        });
                        RelativeLayout rl2 = v.findViewById(R.id.rl_two);
                        rl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：建议");
                                chooseType.dismiss();
                                type = "20";
                                currentPage = 1;
                                loadData();
                            }
                        });
                        RelativeLayout rl3 = v.findViewById(R.id.rl_three);
                        rl3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：咨询");
                                chooseType.dismiss();
                                type = "30";
                                currentPage = 1;
                                loadData();
                            }
                        });
                        RelativeLayout rl4 = v.findViewById(R.id.rl_four);
                        rl4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：服务");
                                chooseType.dismiss();
                                type = "40";
                                currentPage = 1;
                                loadData();
                            }
                        });
                        RelativeLayout rl5 = v.findViewById(R.id.rl_five);
                        rl5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType.setText("反馈类型：其他");
                                chooseType.dismiss();
                                type = "100";
                                currentPage = 1;
                                loadData();
                            }
                        });


                    }
                })
                .setHeight(950)
                .setLayoutRes(R.layout.dialog_sug_choose_type_layout)
                .show();
    }
}
