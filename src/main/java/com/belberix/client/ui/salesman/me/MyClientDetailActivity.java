/*
 * Shows one client's full profile, with links to the salesman's actions for it. initData reads the
 * client id from the intent. initView fetches the detail with that id, and showClient fills the
 * fields from the JSON, choosing the pharmacy or medical-institution licence section by category.
 * showOrders is static and takes its views as arguments, so it relies on none of this activity's
 * fields. clientId and clientName, set along the way, are what the credit, price and order-for
 * buttons pass on.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.SaveUserInfo;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One client of the salesman: its contacts, credit, orders by month and licence dates, with his
 * actions for it (credit, prices, visit sign-in, ordering for it).
 */
public class MyClientDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_category)
    TextView mCategoryTv;
    @BindView(R.id.tv_tel)
    TextView mTelTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_mobile)
    TextView mMobileTv;
    @BindView(R.id.tv_credit_used)
    TextView mCreditUsedTv;
    @BindView(R.id.tv_credit_amount)
    TextView mCreditAmountTv;
    @BindView(R.id.tv_bill_repayment_date)
    TextView mBillRepaymentTv;
    @BindView(R.id.tv_credit_total)
    TextView mCreditTotalTv;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    @BindView(R.id.chart_count)
    LineChart mChart1;
    @BindView(R.id.chart_total)
    LineChart mChart2;
    @BindView(R.id.tv_business_license_validity)
    TextView mValidity1Tv;
    @BindView(R.id.tv_business_year_validity)
    TextView mValidity2Tv;
    @BindView(R.id.tv_purchase_proxy_validity)
    TextView mValidity3Tv;
    @BindView(R.id.tv_receiving_proxy_validity)
    TextView mValidity4Tv;
    @BindView(R.id.tv_purchase_contract_validity)
    TextView mValidity5Tv;
    @BindView(R.id.ll_1)
    LinearLayout m1Ll;
    @BindView(R.id.tv_license_validity)
    TextView mValidity6Tv;
    @BindView(R.id.tv_gps_validity)
    TextView mValidity7Tv;
    @BindView(R.id.ll_2)
    LinearLayout m2Ll;
    @BindView(R.id.tv_medical_institution_validity)
    TextView mValidity8Tv;

    /**
     * Set in initData. The detail request and the credit, price and order-for buttons all send
     * this value.
     */
    private String clientId;
    /**
     * This stays null until the detail has loaded. The order-for button stores whatever it holds
     * at that moment.
     */
    private String clientName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_client_detail;
    }

    @Override
    protected void initData() {
        // initData must run before initView, because the detail request sends this id.
        clientId = getIntent().getStringExtra("client_id");
    }

    @Override
    protected void initView() {
        OkGo.<String>get("https://www.mall.example/salesman/client-detail")
                .tag(this)
                .params("client_id", clientId)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            showClient(JSON.parseObject(response.body()));
                        }
                    }
                });
    }

    /**
     * Fields absent from the reply show "null" in their labels, because getString returns null for
     * a missing key and concatenation prints it.
     */
    private void showClient(JSONObject clientObj) {
        clientName = clientObj.getString("name");
        mTitleTv.setText(clientName);
        // Category 10 is a pharmacy, with its trade licences (ll_1); any other is a medical
        // institution, with its practice licence (ll_2).
        boolean pharmacy = clientObj.getIntValue("category") == 10;
        mCategoryTv.setText(pharmacy ? "药店" : "医疗机构");
        m1Ll.setVisibility(pharmacy ? View.VISIBLE : View.GONE);
        m2Ll.setVisibility(pharmacy ? View.GONE : View.VISIBLE);
        mTelTv.setText("电话：" + clientObj.getString("tel"));
        mAddressTv.setText("地址：" + clientObj.getString("address"));
        mNameTv.setText("联系人：" + clientObj.getString("contact"));
        mMobileTv.setText("手机：" + clientObj.getString("mobile"));
        mCreditUsedTv.setText("已用额度：" + clientObj.getString("credit_used") + "元");
        mCreditAmountTv.setText("可用额度：" + clientObj.getString("credit_amount") + "元");
        mCreditTotalTv.setText("总额度：" + clientObj.getString("credit") + "元");
        mBillRepaymentTv.setText("还款日：" + clientObj.getString("bill_repayment_date"));
        // These three arrays are parallel: index i pairs a view, a JSON key prefix and a label.
        // For example, i = 0 reads business_license_validity into mValidity1Tv. Views in the
        // hidden section are filled too; only their visibility differs.
        TextView[] validityTvs = {mValidity1Tv, mValidity2Tv, mValidity3Tv, mValidity4Tv, mValidity5Tv, mValidity6Tv, mValidity7Tv, mValidity8Tv};
        String[] licences = {"business_license", "business_year", "purchase_proxy", "receiving_proxy", "purchase_contract", "license", "gps", "medical_institution"};
        String[] names = {"营业执照", "企业年报", "采购委托书", "收货委托书", "质量保证协议", "药品经营许可证", "GSP证书", "医疗机构执业许可证"};
        for (int i = 0; i < licences.length; i++) {
            validityTvs[i].setText(names[i] + "有效期：" + clientObj.getString(licences[i] + "_validity"));
        }
        showOrders(clientObj, mCountTv, mTotalTv, mChart1, mChart2);
    }

    /**
     * The order count and total, and their charts by month (the salesman's report shows his this way).
     */
    static void showOrders(JSONObject orders, TextView countTv, TextView totalTv, LineChart chart1, LineChart chart2) {
        countTv.setText("订单数：" + orders.getString("order_count"));
        totalTv.setText("订单金额：" + orders.getString("order_total") + "元");
        // One point a month, x being the month's place in month_list.
        List<Entry> counts = new ArrayList<>();
        List<Entry> totals = new ArrayList<>();
        // An empty month_list leaves both charts with no points. A month without count or total
        // plots 0, because getFloatValue returns 0 for a missing key.
        JSONArray months = orders.getJSONArray("month_list");
        for (int i = 0; i < months.size(); i++) {
            // For example, the third month is plotted at x = 2, with its count as y.
            counts.add(new Entry(i, months.getJSONObject(i).getFloatValue("count")));
            totals.add(new Entry(i, months.getJSONObject(i).getFloatValue("total")));
        }
        chart1.setData(new LineData(new LineDataSet(counts, "月订单数")));
        chart2.setData(new LineData(new LineDataSet(totals, "月订单金额")));
    }

    @OnClick(R.id.tv_credit_apply)
    public void onGoCreditApply() {
        // Both screens receive the same clientId, so they act on the same client.
        startActivity(new Intent(mContext, ClientCreditApplyActivity.class).putExtra("client_id", clientId));
    }

    @OnClick(R.id.ll_client_product_price)
    public void onGoProductPrice() {
        startActivity(new Intent(mContext, ProductPriceListActivity.class).putExtra("client_id", clientId));
    }

    @OnClick(R.id.ll_sign)
    public void onGoSign() {
        // The sign-in screen receives no client id.
        startActivity(new Intent(mContext, SignActivity.class));
    }

    /**
     * Makes this client the one he orders for and opens the home tab.
     */
    @OnClick(R.id.ll_dai_order)
    public void onGoDai() {
        // Writes the same client_id and client_name keys that the client picker writes.
        SaveUserInfo.getInstance(mContext).setUserInfo("client_id", clientId);
        SaveUserInfo.getInstance(mContext).setUserInfo("client_name", clientName);
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "首页"));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
