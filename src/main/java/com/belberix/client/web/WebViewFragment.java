/*
 * Hosts a web page built from HTML in the fragment arguments, with its title taken from the same
 * arguments. initData sets up the WebView's clients before initView loads the content, and the
 * Chrome client drives the progress bar. The left button walks back through the page history and
 * closes the host activity when there is none left. The second right button starts
 * ZxingCustomActivity for a result and loads the scanned text as the next address. The fragment
 * binds its views in onCreateView and unbinds them in onDestroyView.
 */
package com.belberix.client.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belberix.client.R;
import com.belberix.client.ui.base.BaseFragment;
import com.tencent.smtt.sdk.WebView;

/**
 * A web page with its title above: back steps through the page history, the right buttons reload
 * and scan an address to open.
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Request code that onActivityResult checks to recognise the scanner's answer.
     */
    private static final int REQUEST_SCAN = 1;
    Unbinder unbinder;
    @BindView(R.id.iv_topbar_left)
    ImageView mLeftIv;
    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.iv_topbar_right_1)
    ImageView mRightIv1;
    @BindView(R.id.iv_topbar_right_2)
    ImageView mRightIv2;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    /** The page shows the HTML under the title. */
    public static WebViewFragment newInstance(String title, String html) {
        // Arguments survive fragment re-creation, so initView reads the title and HTML from them
        // rather than from fields.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("html", html);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initData() {
        // JavaScript is enabled so that scripts in the given HTML and in later pages run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 不跳转到系统浏览器
        mWebView.setWebViewClient(new WebViewClient());
        // Each progress report updates the bar, which hides at 100 and shows again when a new load
        // reports less.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                mProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initView() {
        mTitleTv.setText(getArguments().getString("title"));
        // With a null base URL, relative references in the HTML have no page address to resolve
        // against; the content is decoded as UTF-8.
        mWebView.loadDataWithBaseURL(null, getArguments().getString("html"), "text/html", "utf-8", null);
    }

    @OnClick(R.id.iv_topbar_left)
    public void goBack() {
        // canGoBack is false on the first page, so back then closes the activity, just as the
        // close button does.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @OnClick(R.id.iv_topbar_left_close)
    public void closePage() {
        getActivity().finish();
    }

    @OnClick(R.id.iv_topbar_right_1)
    public void onClickRight1() {
        mWebView.reload();
    }

    @OnClick(R.id.iv_topbar_right_2)
    public void onClickRight2() {
        startActivityForResult(new Intent(mContext, ZxingCustomActivity.class), REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a scan that returned without RESULT_OK, leaves the page
        // unchanged.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            mWebView.loadUrl(data.getStringExtra("result"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the views bound to the root that
        // the base class created.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
