/*
 * Binds an OrderMsgListActivity's title text view, refresh layout and system-message recycler view
 * into its fields, and sends clicks on the top-bar left view to its onGoBack. Each view is looked
 * up by id under the source view, and a missing or mistyped view fails construction. unbind
 * reverses this by nulling the fields and detaching the listener, and a second call throws.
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

public class OrderMsgListActivity_ViewBinding implements Unbinder {
  private OrderMsgListActivity target;

  private View view2131755352;

  @UiThread
  public OrderMsgListActivity_ViewBinding(OrderMsgListActivity target) {
    // With no source given, the search starts at the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMsgListActivity_ViewBinding(final OrderMsgListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSystemRv = Utils.findRequiredViewAsType(source, R.id.rv_system_msg, "field 'mSystemRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    // Saved so unbind can clear this view's listener.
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
    OrderMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so that any later unbind call hits the check above.
    this.target = null;

    target.mTitle = null;
    target.refreshLayout = null;
    target.mSystemRv = null;

    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
