/*
 * Connects a ControlProductListActivity to its layout. The constructor finds the title, product
 * list and cart icon by id, stores them in the activity's fields, and wires the cart icon to
 * onOpenCart and the top-bar back control to onGoBack. The one-argument constructor searches the
 * window's decor view. unbind reverses all of this and may run only once.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ControlProductListActivity_ViewBinding implements Unbinder {
  private ControlProductListActivity target;

  /**
   * Holds the back control so unbind can detach its listener.
   */
  private View view2131755352;

  /**
   * Holds the cart icon so unbind can detach its listener.
   */
  private View view2131755354;

  @UiThread
  public ControlProductListActivity_ViewBinding(ControlProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlProductListActivity_ViewBinding(final ControlProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    // A required lookup fails with an exception naming this field and method if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIv' and method 'onOpenCart'");
    target.mCartIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    view2131755354 = view;
    // The debouncing listener ignores taps that come right after an earlier one, so a quick double
    // tap opens the cart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCart();
      }
    });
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
    ControlProductListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProductRv = null;
    target.mCartIv = null;

    // Removing the listeners stops the views from keeping references to the activity's handlers.
    view2131755354.setOnClickListener(null);
    view2131755354 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
