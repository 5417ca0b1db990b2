/*
 * Shows one recruitment-platform entry, fetched by the id passed in the launching intent, with its
 * department, client category tags, region, comment and product list, and lets the user apply to
 * it. initData reads the id and attaches a quick adapter to the recycler. initView sets the title
 * and calls loadData, which uses that id, so initData must already have run. loadData's callback
 * fills the views and replaces the adapter's data. A confirmed apply posts the id and then calls
 * loadData again, so the apply label shows the new state.
 */
package com.belberix.client.ui.salesman.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mylhyl.circledialog.CircleDialog;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.AreaRecruit;
import com.belberix.client.data.entity.AreaRecruitDetailProductList;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.GlideApp;

import java.util.List;

/**
 * 招商平台详情，含商品清单
 */
public class AreaRecruitDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_department_name)
    TextView mDepNameTv;
    @BindView(R.id.tv_client_category_1)
    TextView mCategory1Tv;
    @BindView(R.id.tv_client_category_2)
    TextView mCategory2Tv;
    @BindView(R.id.tv_client_category_3)
    TextView mCategory3Tv;
    @BindView(R.id.tv_area)
    TextView mAreaTv;
    @BindView(R.id.tv_comment)
    TextView mCommentTv;
    @BindView(R.id.tv_apply_status)
    TextView mApplyStatusTv;
    @BindView(R.id.rv_good_list)
    RecyclerView rvGoodList;

    /**
     * Holds the product rows; it is created in initData and refilled by each successful loadData
     * through setNewData.
     */
    private BaseQuickAdapter<AreaRecruitDetailProductList, BaseViewHolder> mAdapter;
    /**
     * Entry id from the intent extra, used both in the detail URL and as recruit_id when applying;
     * it is null if the extra is absent.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_recruit_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and @OnClick handlers declared in this class.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        rvGoodList.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row loads the item's pic path appended to a fixed image host, showing the default
        // drawable until Glide finishes, and sets the title, manufacturer name and specs.
        rvGoodList.setAdapter(mAdapter = new BaseQuickAdapter<AreaRecruitDetailProductList, BaseViewHolder>(R.layout.item_area_recruit_product_list) {
            @Override
            protected void convert(BaseViewHolder helper, AreaRecruitDetailProductList item) {
                ImageView productIv = helper.getView(R.id.iv_product_img);
                GlideApp.with(mContext)
                        .load("https://img.shop.example/" + item.getPic())
                        .placeholder(R.drawable.ic_default_image)
                        .into(productIv);
                helper.setText(R.id.tv_product_title, item.getTitle());
                helper.setText(R.id.tv_product_manufacture, item.getManufacture_name());
                helper.setText(R.id.tv_product_specs, item.getSpecs());
            }
        });
        // With nested scrolling off, the recycler does not dispatch nested-scroll events to an
        // enclosing scrolling parent.
        rvGoodList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initView() {
        mTitleTv.setText("招商平台");
        loadData();
    }

    private void loadData() {
        // The expand parameter names the related parts wanted in the response: department,
        // is_checked and product.
        OkGo.<String>get("https://www.shop.example/area-recruit/" + id)
                .tag(this)
                .params("expand", "department,is_checked,product")
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The super call runs first; the views are filled only when the response
                        // code is exactly 200, and otherwise the screen keeps what it already
                        // showed.
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            Log.e("招商平台", response.body());
                            // The body is parsed twice: once into the AreaRecruit bean, and once
                            // as a generic object only to pull out the product field as raw JSON
                            // text, which is then parsed as a list of product rows.
                            AreaRecruit item = JSON.parseObject(response.body(), AreaRecruit.class);
                            String goodList = JSON.parseObject(response.body()).getString("product");
                            List<AreaRecruitDetailProductList> productLists = JSON.parseArray(goodList, AreaRecruitDetailProductList.class);
                            mAdapter.setNewData(productLists);
                            // A missing department shows 无 in place of a name.
                            mDepNameTv.setText(item.getDepartment() != null ? item.getDepartment().getName() : "无");
                            // The apply label is shown only when is_checked is 0 and status is 1;
                            // every other combination sets it to 已申请 in color_99 and hides it.
                            // Example: is_checked 1 with status 1 gives the hidden 已申请 state.
                            if (item.getIs_checked() == 0 && item.getStatus() == 1) {
                                mApplyStatusTv.setText("申请");
                                mApplyStatusTv.setTextColor(getResources().getColor(R.color.color_ff));
                                mApplyStatusTv.setVisibility(View.VISIBLE);
                            } else {
                                mApplyStatusTv.setText("已申请");
                                mApplyStatusTv.setTextColor(getResources().getColor(R.color.color_99));
                                mApplyStatusTv.setVisibility(View.GONE);
                            }
                            // client_category is a comma list of codes, each shown in its own tag,
                            // and the code handles one to three parts: 10 is 商业, 20 is 连锁, 30 is
                            // 单店, and an unknown code leaves that tag's text unchanged. Example:
                            // 20,10 splits into two parts, so tag 1 reads 连锁, tag 2 is shown with
                            // 商业 and tag 3 is hidden.
                            String[] categoryArray = item.getClient_category().split(",");
                            // With one part, tag 1's visibility is left as it was while tags 2 and
                            // 3 are hidden; an empty string also splits into one empty part, which
                            // matches no code.
                            if (categoryArray.length == 1) {
                                if ("10".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("商业");
                                } else if ("20".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("单店");
                                }
                                mCategory2Tv.setVisibility(View.GONE);
                                mCategory3Tv.setVisibility(View.GONE);
                            }
                            if (categoryArray.length == 2) {
                                if ("10".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("商业");
                                } else if ("20".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("单店");
                                }
                                mCategory2Tv.setVisibility(View.VISIBLE);
                                mCategory3Tv.setVisibility(View.GONE);
                                if ("10".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("商业");
                                } else if ("20".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("单店");
                                }
                            }
                            // A count above three matches none of these branches, so all three
                            // tags keep their previous text and visibility.
                            if (categoryArray.length == 3) {
                                if ("10".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("商业");
                                } else if ("20".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[0])) {
                                    mCategory1Tv.setText("单店");
                                }
                                mCategory2Tv.setVisibility(View.VISIBLE);
                                if ("10".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("商业");
                                } else if ("20".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[1])) {
                                    mCategory2Tv.setText("单店");
                                }
                                mCategory3Tv.setVisibility(View.VISIBLE);
                                if ("10".equals(categoryArray[2])) {
                                    mCategory3Tv.setText("商业");
                                } else if ("20".equals(categoryArray[2])) {
                                    mCategory3Tv.setText("连锁");
                                } else if ("30".equals(categoryArray[2])) {
                                    mCategory3Tv.setText("单店");
                                }
                            }
                            // The three place parts are joined with single spaces after the fixed
                            // prefix.
                            mAreaTv.setText("招商区域：" + item.getProvince() + " " + item.getCity() + " " + item.getCounty());
                            mCommentTv.setText(item.getComment());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_apply_status)
    public void onApply() {
        // Clicks are ignored once the label reads 已申请, which is the case whenever loadData found
        // the entry not open for applying.
        if ("已申请".equals(mApplyStatusTv.getText().toString())) {
            return;
        }
        // A confirmation dialog guards the request; the negative button's handler does nothing of
        // its own.
        new CircleDialog.Builder(this)
                .setTitle("提示")
                .setText("您确定要申请吗？")
                .setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts the entry id as recruit_id; on a 200 response it shows a toast and
                        // reloads the detail, so the label and list come from the server again.
                        OkGo.<String>post("https://www.shop.example/area-recruit/apply")
                                .tag(this)
                                .params("recruit_id", id)
                                .execute(new StringDialogCallback(mContext) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        super.onSuccess(response);
                                        if (response.code() == 200) {
                                            ToastUtils.showShort("已申请");
                                            loadData();
                                        }
                                    }
                                });
                    }
                })
                .show();
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        // Closes this screen; it is wired to the top-bar left view.
        finish();
    }

}
