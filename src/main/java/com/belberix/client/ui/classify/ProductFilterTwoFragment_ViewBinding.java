/*
 * Binds the manufacturer list fragment's title and RecyclerView to its fields and wires the
 * top-bar left view to its onGoBack handler through a debounced listener. unbind() clears the
 * fields and detaches that listener, and it throws if it is called a second time.
 */
package com.belberix.client.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ProductFilterTwoFragment_ViewBinding implements Unbinder {
  private ProductFilterTwoFragment target;

  private View topbarLeftView;

  /**
   * Lookups search under source, which must contain the top-bar and list ids.
   */
  @UiThread
  public ProductFilterTwoFragment_ViewBinding(final ProductFilterTwoFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mManufactureRv = Utils.findRequiredViewAsType(source, R.id.rv_manufacture, "field 'mManufactureRv'", RecyclerView.class);
    // The left view is only a click target, so the listener is attached but the view is not stored
    // on the fragment.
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
    ProductFilterTwoFragment target = this.target;
    // Throws on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mManufactureRv = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
  }
}
