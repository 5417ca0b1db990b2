/*
 * Binds an activity's title text and RecyclerView into its fields, and makes the top bar's left
 * view call onGoBack through a debounced listener. unbind nulls both fields, detaches that
 * listener, and throws on a second call.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class CheckoutProductListActivity_ViewBinding implements Unbinder {
  private CheckoutProductListActivity target;

  private View view2131755352;

  /**
   * Searches from the window's decor view, so it belongs after the content view is set. A missing
   * id throws IllegalStateException.
   */
  @UiThread
  public CheckoutProductListActivity_ViewBinding(CheckoutProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutProductListActivity_ViewBinding(final CheckoutProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mCartRv = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'mCartRv'", RecyclerView.class);
    // The back view is not kept on the activity, only in this binding, so unbind can still clear
    // its listener.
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
    CheckoutProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mCartRv = null;

    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
