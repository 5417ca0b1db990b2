/*
 * Binds the product list screen's top bar, tab layout, drawer and filter button to fields on a
 * ProductListActivity. It also routes taps on four of those views to its handlers through
 * debounced listeners. Each clickable view is also kept here, so that unbind() can remove its
 * listener after nulling the activity's fields. unbind() may run only once.
 */
package com.belberix.client.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View topbarLeftView;

  private View titleEdtView;

  private View cartView;

  private View filterListView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Searches the whole window decor, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "field 'mLeftTv' and method 'onGoBack'");
    target.mLeftTv = Utils.castView(view, R.id.tv_topbar_left, "field 'mLeftTv'", TextView.class);
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    // The top-bar title is cast only to TextView, so any TextView subclass in the layout satisfies
    // it; a tap on it calls onGoSearch.
    view = Utils.findRequiredView(source, R.id.edt_topbar_title, "field 'mTitleEdt' and method 'onGoSearch'");
    target.mTitleEdt = Utils.castView(view, R.id.edt_topbar_title, "field 'mTitleEdt'", TextView.class);
    titleEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIv' and method 'onOpenCart'");
    target.mCartIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCart();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", CommonTabLayout.class);
    // The drawer and its content frame are fields only; this binding attaches no listener to them.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'mDrawerContent'", FrameLayout.class);
    // A tap on the filter label calls onFilterList, and a double tap is debounced.
    view = Utils.findRequiredView(source, R.id.tv_filter_list, "field 'mFilterListTv' and method 'onFilterList'");
    target.mFilterListTv = Utils.castView(view, R.id.tv_filter_list, "field 'mFilterListTv'", TextView.class);
    filterListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // Throws if unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTv = null;
    target.mTitleEdt = null;
    target.mCartIv = null;
    target.mTabLayout = null;
    target.mDrawerLayout = null;
    target.mDrawerContent = null;
    target.mFilterListTv = null;

    // Each of these four view fields is set by a completed constructor, and removing its listener
    // frees the reference to the activity that the listener captured.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    titleEdtView.setOnClickListener(null);
    titleEdtView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    filterListView.setOnClickListener(null);
    filterListView = null;
  }
}
