/*
 * Shows help content in a WebView with JavaScript and DOM storage on and caching off, and picks
 * the page by the app's group id. Navigation inside the page stays in the WebView. Both the
 * on-screen back view and the hardware back key step back through its history before closing the
 * activity.
 */
package com.belberix.client.ui.me;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.ui.base.BaseActivity;

public class HelpActivity extends BaseActivity {

  @BindView(R.id.tv_topbar_title)
  TextView mTitleTv;
  @BindView(R.id.tv_topbar_left)
  TextView tvTopbarLeft;
  @BindView(R.id.webView)
  WebView mWebView;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_help;
  }

  @Override
  protected void initData() {
    // 支持javascript
    WebSettings webSetting = mWebView.getSettings();
    webSetting.setDomStorageEnabled(true);
    webSetting.setJavaScriptEnabled(true);
    webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    // Returning true after loading the URL here keeps link clicks inside this WebView instead of
    // handing them to another app.
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });


    tvTopbarLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //点击返回按钮的时候判断有没有上一页历史
        if (mWebView.canGoBack()) {
          mWebView.goBack(); //返回上一页面
        } else {
          finish();
        }
      }
    });
  }

  @Override
  protected void initView() {
    //进入页面标题
    mTitleTv.setText("帮助");
    // A group id of 10 gets the plain help page; any other value gets the same page with an extra
    // query parameter.
    if (MallApp.getInstance().getGroupId() == 10) {
      mWebView.loadUrl("https://www.shop.example/help");
    } else {
      mWebView.loadUrl("https://www.shop.example/help?salesman");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  //点击返回上一页面而不是退出浏览器
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mWebView.canGoBack()) {
        //返回上一页面
        mWebView.goBack();
        return true;
      } else {
        finish();
      }
    }
    // With no history, finish() has already been called and the key still goes on to the default
    // handling.
    return super.onKeyDown(keyCode, event);
  }
}
