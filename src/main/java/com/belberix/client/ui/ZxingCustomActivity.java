/*
 * A scan screen: initView starts ScanUtil with a listener that takes the decoded text and opens
 * ScanProductListActivity with it as the "barcode" extra, and the right top-bar label toggles the
 * torch.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.ScanProductListActivity;
import com.belberix.client.util.ScanUtil;

/**
 * The home scanner: decodes the camera's frames until one holds a barcode, then opens the products
 * with that code.
 */
public class ZxingCustomActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_left)
    TextView leftTv;
    @BindView(R.id.tv_topbar_title)
    TextView titleTv;
    @BindView(R.id.tv_topbar_right)
    TextView rightTv;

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
        titleTv.setText("扫一扫");
        ScanUtil.scan(titleTv, new ScanUtil.OnScanListener() {
            @Override
            public void onScan(String text) {
                startActivity(new Intent(mContext, ScanProductListActivity.class).putExtra("barcode", text));
                // Closes the scanner, so going back from the product list skips it.
                finish();
            }
        });
        rightTv.setText("开灯");
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void onLight() {
        // isLightOn starts false, so the first tap turns the torch on and switches the label to
        // the light-off text.
        isLightOn = !isLightOn;
        ScanUtil.torch(mContext, isLightOn);
        rightTv.setText(isLightOn ? "关灯" : "开灯");
    }
}
