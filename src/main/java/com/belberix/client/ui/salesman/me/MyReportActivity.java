/*
 * Fetches one JSON report when the view is set up and spreads it over the screen. Three text
 * fields are filled directly. The order count, the total and their two line charts go to
 * MyClientDetailActivity.showOrders, so both screens draw order data the same way. Nothing is
 * filled unless the server answers 200. initData is empty because all loading happens in initView.
 */
package com.belberix.client.ui.salesman.me;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseActivity;

/**
 * The salesman's report: his departments, type and label, and his clients' orders, their count and
 * total with a chart of each by month, as a client's detail shows its own.
 */
public class MyReportActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    /**
     * Chart for the order count; mChart2 holds the total, and both are passed to showOrders in
     * this order.
     */
    @BindView(R.id.chart_count)
    LineChart mChart1;
    @BindView(R.id.chart_total)
    LineChart mChart2;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_report;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("我的报表");
        // The request runs once when the screen is created, not on resume, so the figures stay as
        // they were when the screen opened.
        OkGo.<String>get("https://www.shop.example/salesman/report")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Any other status code leaves the fields as the layout set them; the
                        // super call above runs whatever the code is.
                        if (response.code() == 200) {
                            JSONObject report = JSON.parseObject(response.body());
                            tvDepartment.setText(report.getString("department"));
                            tvType.setText(report.getString("type"));
                            tvLabel.setText(report.getString("label"));
                            // The whole report object goes to the client detail's static helper,
                            // so the report has to carry the same order fields that a client's
                            // detail carries.
                            MyClientDetailActivity.showOrders(report, mCountTv, mTotalTv, mChart1, mChart2);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
