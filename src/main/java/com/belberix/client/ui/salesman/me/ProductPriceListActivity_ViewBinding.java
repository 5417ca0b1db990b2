/*
 * Puts four views of the price list screen into ProductPriceListActivity's fields and clears them
 * in unbind. No click listeners are attached here, because the activity sets its own in initView.
 * Views are found under the window's decor view unless a source root is given, and unbind may run
 * only once.
 */
package com.belberix.client.ui.salesman.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;

public class ProductPriceListActivity_ViewBinding implements Unbinder {
  private ProductPriceListActivity target;

  @UiThread
  public ProductPriceListActivity_ViewBinding(ProductPriceListActivity target) {
    // The decor view is the window's root, so it contains every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPriceListActivity_ViewBinding(ProductPriceListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has another view type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", CommonTabLayout.class);
    target.tvTopbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_topbar_left, "field 'tvTopbarLeft'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPriceListActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.tvTopbarLeft = null;
    target.tvDepartment = null;
    target.tvTopbarRight = null;
  }
}
