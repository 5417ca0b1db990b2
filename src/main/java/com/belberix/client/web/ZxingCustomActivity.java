package com.belberix.client.web;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            String result = ScanUtil.decode();
            if (result == null) {
                ToastUtils.showShort("未识别到二维码");
                mTitleTv.postDelayed(this, 2000);
            } else {
                setResult(RESULT_OK, new Intent().putExtra("result", result));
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
        mTitleTv.setText("扫一扫");
        mRightTv.setText("开灯");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTitleTv.post(scan);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTitleTv.removeCallbacks(scan);
    }

    @OnClick(R.id.tv_topbar_left)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void openLight() {
        isLightOn = !isLightOn;
        ScanUtil.torch(mContext, isLightOn);
        mRightTv.setText(isLightOn ? "关灯" : "开灯");
    }
}
