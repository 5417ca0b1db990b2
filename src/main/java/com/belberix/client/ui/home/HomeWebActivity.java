/*
 * Shows a web page in a WebView, loading the URL passed in the "id" string extra with DOM storage
 * and JavaScript on and caching off. Links tapped inside the page load in the same view. initView
 * wires the back control and sets the title.
 */
package com.belberix.client.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberix.client.R;
import com.belberix.client.ui.base.BaseActivity;

public class HomeWebActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_web;
    }

    @Override
    protected void initData() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        // With caching off, every load goes to the network instead of reusing stored responses.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The "id" extra is used directly as the URL to open.
        webView.loadUrl(getIntent().getStringExtra("id"));
        webView.setWebViewClient(new WebViewClient() {
            // 不跳转到系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        tvTopbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTopbarTitle.setText("详情");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and fills the annotated fields from this activity's
        // views.
        ButterKnife.bind(this);
    }


}
