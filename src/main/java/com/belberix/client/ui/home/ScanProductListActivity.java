package com.belberix.client.ui.home;

/**
 * The products with the scanned code of the "barcode" extra; a row opens its detail.
 */
public class ScanProductListActivity extends ControlProductListActivity {

    @Override
    protected void initView() {
        mTitle.setText("扫描结果");
        loadData("barcode", getIntent().getStringExtra("barcode"));
    }
}
