/*
 * Connects a ClientReturn2Activity to its layout. The constructor assigns the title text, the
 * refresh layout and the repayment list to the activity's fields, then makes the top-bar left
 * button call onGoBack. unbind clears these references and detaches the listener, and it may run
 * only once.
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

public class ClientReturn2Activity_ViewBinding implements Unbinder {
  private ClientReturn2Activity target;

  /**
   * Kept only so that unbind can remove the back-button listener.
   */
  private View view2131755352;

  @UiThread
  public ClientReturn2Activity_ViewBinding(ClientReturn2Activity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientReturn2Activity_ViewBinding(final ClientReturn2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRepaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_repayment, "field 'mRepaymentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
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
    ClientReturn2Activity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.refreshLayout = null;
    target.mRepaymentRv = null;

    // Detaching the listener drops its reference to the activity.
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
