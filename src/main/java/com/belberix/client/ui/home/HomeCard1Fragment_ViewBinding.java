/*
 * Fills a HomeCard1Fragment's mHomeRv with the rv_home RecyclerView found under the given root
 * view, and nulls it on unbind. The caller must supply the fragment's inflated view because there
 * is no window-based constructor.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class HomeCard1Fragment_ViewBinding implements Unbinder {
  private HomeCard1Fragment target;

  @UiThread
  public HomeCard1Fragment_ViewBinding(HomeCard1Fragment target, View source) {
    this.target = target;

    target.mHomeRv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mHomeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCard1Fragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRv = null;
  }
}
