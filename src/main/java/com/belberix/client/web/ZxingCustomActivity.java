/*
 * Starts ScanUtil's repeated frame decoding once its views are set up; the first decoded text is
 * handed back to the caller, and then the activity finishes. The right button toggles the torch
 * through ScanUtil. isLightOn holds the last requested torch state, and the button's label names
 * the next action.
 */
package com.belberix.client.web;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.util.ScanUtil;

/**
 * The web page's scanner: decodes the camera's frames until one holds a code and returns its text
 * in the "result" extra.
 */
public class ZxingCustomActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;

    private boolean isLightOn;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_topbar;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleTv.setText("扫一扫");
        // The title view only serves as the view whose message queue runs the scan loop, which
        // stops once this activity is finishing.
        ScanUtil.scan(mTitleTv, new ScanUtil.OnScanListener() {
            @Override
            public void onScan(String text) {
                // The caller reads the text from the "result" extra only when the result is
                // RESULT_OK. Leaving through the back button sets no result, so the caller gets
                // RESULT_CANCELED.
                setResult(RESULT_OK, new Intent().putExtra("result", text));
                finish();
            }
        });
        mRightTv.setText("开灯");
    }

    @OnClick(R.id.tv_topbar_left)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void openLight() {
        // isLightOn starts false, so the first tap asks for the torch to turn on.
        isLightOn = !isLightOn;
        ScanUtil.torch(mContext, isLightOn);
        mRightTv.setText(isLightOn ? "关灯" : "开灯");
    }
}
