/*
 * Connects an AreaRecruitListActivity to its layout by looking up the title text view, refresh
 * layout and recycler view by id and storing them straight into the activity's fields. It also
 * hooks the top-bar left view to onGoBack through a debouncing click listener. unbind reverses
 * this: it nulls the fields and detaches the listener, and it may run only once.
 */
package com.belberix.client.ui.salesman.me;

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

public class AreaRecruitListActivity_ViewBinding implements Unbinder {
  private AreaRecruitListActivity target;

  private View topbarLeftView;

  @UiThread
  public AreaRecruitListActivity_ViewBinding(AreaRecruitListActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaRecruitListActivity_ViewBinding(final AreaRecruitListActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_area_recruit, "field 'mProductRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    topbarLeftView = view;
    // The debouncing listener ignores a click that lands before clicks are re-enabled on the main
    // thread, so a quick double tap calls onGoBack once.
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
    AreaRecruitListActivity target = this.target;
    // Clearing target on the first call makes any second unbind fail here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.refreshLayout = null;
    target.mProductRv = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
