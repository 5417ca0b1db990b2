/*
 * Attaches the web page fragment's views to WebViewFragment fields and routes four toolbar taps to
 * its handlers: back, two right-side actions and close page. Three of the clickable views are both
 * stored in fields and wired, while the close button is only wired. Each clickable view is also
 * kept here so unbind can remove its listener after nulling the six fields it set. unbind works
 * once per binding.
 */
package com.belberix.client.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.belberix.client.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private WebViewFragment target;

  private View view2131755574;

  private View view2131755576;

  private View view2131755577;

  private View view2131755575;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.iv_topbar_left, "field 'mLeftIv' and method 'goBack'");
    target.mLeftIv = Utils.castView(view, R.id.iv_topbar_left, "field 'mLeftIv'", ImageView.class);
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_topbar_right_1, "field 'mRightIv1' and method 'onClickRight1'");
    target.mRightIv1 = Utils.castView(view, R.id.iv_topbar_right_1, "field 'mRightIv1'", ImageView.class);
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topbar_right_2, "field 'mRightIv2' and method 'onClickRight2'");
    target.mRightIv2 = Utils.castView(view, R.id.iv_topbar_right_2, "field 'mRightIv2'", ImageView.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight2();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // Close has no field, so this stored view reference is the only way unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_topbar_left_close, "method 'closePage'");
    view2131755575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // Fails on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIv = null;
    target.mTitleTv = null;
    target.mRightIv1 = null;
    target.mRightIv2 = null;
    target.mWebView = null;
    target.mProgress = null;

    // Each listener captured target, so it is removed before the view is dropped and the views no
    // longer reach the fragment.
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755575.setOnClickListener(null);
    view2131755575 = null;
  }
}
