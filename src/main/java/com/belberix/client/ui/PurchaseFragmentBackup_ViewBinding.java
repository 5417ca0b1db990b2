/*
 * Connects PurchaseFragmentBackup's toolbar, search, client and product views to its fields and
 * click methods through Butter Knife. Four views are both typed fields and click targets: the scan
 * and search icons, the search box and the title. Each gets a debouncing listener that calls the
 * fragment method and is kept here for unbind. The refresh layout and product list are fields
 * only. unbind nulls all seven fields, detaches the four listeners, and throws if called again.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.belberix.client.R;

public class PurchaseFragmentBackup_ViewBinding implements Unbinder {
  private PurchaseFragmentBackup target;

  /**
   * Each of these four fields holds a view that got a click listener, so unbind can remove it.
   */
  private View scanView;

  private View topSearchView;

  private View goSearchView;

  private View clientListView;

  @UiThread
  public PurchaseFragmentBackup_ViewBinding(final PurchaseFragmentBackup target, View source) {
    this.target = target;

    View view;
    target.mToolbar10 = Utils.findRequiredViewAsType(source, R.id.topbar_10, "field 'mToolbar10'", Toolbar.class);
    // One lookup feeds both the ImageView field and the listener; a missing id throws
    // IllegalStateException naming both.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanIv' and method 'onScan'");
    target.mScanIv = Utils.castView(view, R.id.iv_scan, "field 'mScanIv'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_search, "field 'mTopSearchIv' and method 'onTopSearch'");
    target.mTopSearchIv = Utils.castView(view, R.id.iv_top_search, "field 'mTopSearchIv'", ImageView.class);
    topSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopSearch();
      }
    });
    // The edt_topbar_title view is cast to TextView, so any TextView subclass in the layout,
    // EditText included, passes the cast.
    view = Utils.findRequiredView(source, R.id.edt_topbar_title, "field 'mSearchEdt' and method 'onGoSearch'");
    target.mSearchEdt = Utils.castView(view, R.id.edt_topbar_title, "field 'mSearchEdt'", TextView.class);
    goSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSearch();
      }
    });
    // tv_topbar_title backs mClientNameTv, and tapping it calls onClientList.
    view = Utils.findRequiredView(source, R.id.tv_topbar_title, "field 'mClientNameTv' and method 'onClientList'");
    target.mClientNameTv = Utils.castView(view, R.id.tv_topbar_title, "field 'mClientNameTv'", TextView.class);
    clientListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClientList();
      }
    });
    // refreshLayout is typed as the RefreshLayout interface, so the lookup fails unless the view
    // with that id implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFragmentBackup target = this.target;
    // A null target means the bindings were already released; a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar10 = null;
    target.mScanIv = null;
    target.mTopSearchIv = null;
    target.mSearchEdt = null;
    target.mClientNameTv = null;
    target.refreshLayout = null;
    target.mProductRv = null;

    // Detaching the listeners drops the anonymous objects that hold the fragment.
    scanView.setOnClickListener(null);
    scanView = null;
    topSearchView.setOnClickListener(null);
    topSearchView = null;
    goSearchView.setOnClickListener(null);
    goSearchView = null;
    clientListView.setOnClickListener(null);
    clientListView = null;
  }
}
