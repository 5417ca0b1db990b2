/*
 * Wires a PromotionMsgListActivity to its layout. The constructor looks up the title text, the
 * refresh layout and the message RecyclerView by id and stores them in the activity's fields. It
 * also attaches a debounced click handler to the top-bar left view that calls onGoBack. unbind
 * reverses this once, nulling those fields and detaching the listener so the views no longer reach
 * the activity.
 */
package com.belberix.client.ui.push;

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

public class PromotionMsgListActivity_ViewBinding implements Unbinder {
  private PromotionMsgListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tvTopbarLeft;

  @UiThread
  public PromotionMsgListActivity_ViewBinding(PromotionMsgListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionMsgListActivity_ViewBinding(final PromotionMsgListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSystemRv = Utils.findRequiredViewAsType(source, R.id.rv_system_msg, "field 'mSystemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    tvTopbarLeft = view;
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
    PromotionMsgListActivity target = this.target;
    // A second unbind call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.refreshLayout = null;
    target.mSystemRv = null;

    tvTopbarLeft.setOnClickListener(null);
    tvTopbarLeft = null;
  }
}
