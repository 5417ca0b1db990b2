/*
 * Wires a BonusDetailListActivity to its layout by filling its title, refresh layout and recycler
 * view fields from lookups by id. Its top-bar left view is bound to onGoBack through a debouncing
 * click listener. unbind clears those fields and removes the listener so the activity can be
 * released, and a second call throws.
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

public class BonusDetailListActivity_ViewBinding implements Unbinder {
  private BonusDetailListActivity target;

  private View topbarLeftView;

  @UiThread
  public BonusDetailListActivity_ViewBinding(BonusDetailListActivity target) {
    // Using the decor view as the root means the whole window is searched, so setContentView must
    // have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BonusDetailListActivity_ViewBinding(final BonusDetailListActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each required lookup throws if the id is absent or the view is not of the given type, rather
    // than leaving the field null.
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    topbarLeftView = view;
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
    BonusDetailListActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the views are nulled, so
    // a repeat call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.refreshLayout = null;
    target.mProductRv = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
