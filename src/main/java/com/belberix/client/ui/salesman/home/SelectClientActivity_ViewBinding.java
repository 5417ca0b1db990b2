/*
 * Connects a SelectClientActivity to its layout. The constructor resolves the title TextView, the
 * IndexableLayout list and the RelativeLayout shown for an empty list, then assigns them to the
 * activity's fields. It routes debounced clicks on the top-bar left view to onGoBack. unbind
 * clears those fields and the listener, breaking the links from the views back to the activity.
 */
package com.belberix.client.ui.salesman.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class SelectClientActivity_ViewBinding implements Unbinder {
  private SelectClientActivity target;

  /**
   * Held so unbind can detach the listener from the same view.
   */
  private View tvTopbarLeft;

  @UiThread
  public SelectClientActivity_ViewBinding(SelectClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClientActivity_ViewBinding(final SelectClientActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.rlEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rl_empty_product_list, "field 'rlEmptyProductList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    tvTopbarLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // reset, so a rapid double tap does not run onGoBack twice.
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
    SelectClientActivity target = this.target;
    // Bindings are single-use: unbinding twice throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.indexableLayout = null;
    target.rlEmptyProductList = null;

    tvTopbarLeft.setOnClickListener(null);
    tvTopbarLeft = null;
  }
}
