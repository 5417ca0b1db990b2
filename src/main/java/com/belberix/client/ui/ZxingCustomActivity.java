package com.belberix.client.ui;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            String barcode = ScanUtil.decode();
            if (barcode == null) {
                ToastUtils.showShort("未识别到条码");
                titleTv.postDelayed(this, 2000);
            } else {
                startActivity(new Intent(mContext, ScanProductListActivity.class).putExtra("barcode", barcode));
                finish();
            }
        }
    };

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
        rightTv.setText("开灯");
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleTv.post(scan);
    }

    @Override
    protected void onPause() {
        super.onPause();
        titleTv.removeCallbacks(scan);
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void onLight() {
        isLightOn = !isLightOn;
        ScanUtil.torch(mContext, isLightOn);
        rightTv.setText(isLightOn ? "关灯" : "开灯");
    }
}
