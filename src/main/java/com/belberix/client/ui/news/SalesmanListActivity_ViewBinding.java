/*
 * Binds a SalesmanListActivity's title text view, refresh layout and salesman recycler view into
 * its fields, and sends clicks on the top-bar left view to its onGoBack. The constructor looks up
 * each view by id under the source view and fails if one is missing or has the wrong type. unbind
 * undoes this by nulling the fields and removing the click listener, and it can run just once.
 */
package com.belberix.client.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belberix.client.R;

public class SalesmanListActivity_ViewBinding implements Unbinder {
  private SalesmanListActivity target;

  private View view2131755352;

  @UiThread
  public SalesmanListActivity_ViewBinding(SalesmanListActivity target) {
    // Lookups search the activity window's decor view, so these views must already be in that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanListActivity_ViewBinding(final SalesmanListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSalesmanRv = Utils.findRequiredViewAsType(source, R.id.rv_salesman, "field 'mSalesmanRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    // The clicked view is kept so unbind can detach its listener later.
    view2131755352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.refreshLayout = null;
    target.mSalesmanRv = null;

    // Removing the listener drops its hold on the activity, so onGoBack can't fire after unbind.
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
