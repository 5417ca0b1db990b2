/*
 * Puts SignActivity's title, top bar right view, location address text and client list into its
 * fields. Three click targets are sent to onGoSignHistory, onLocation and onGoBack. Each clicked
 * view is kept in a private field so unbind can detach its listener after nulling the activity's
 * fields. Views are found under the window's decor view unless a source root is given, and unbind
 * may run only once.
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

import com.belberix.client.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. The re-locate and back views
   * have no activity field.
   */
  private View rightTvView;

  private View reLocView;

  private View goBackView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    // The top bar's right view is both the mRightTv field and the click target for
    // onGoSignHistory. One lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onGoSignHistory'");
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSignHistory();
      }
    });
    target.mLocAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loc_address, "field 'mLocAddressTv'", TextView.class);
    target.mClientRv = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'mClientRv'", RecyclerView.class);
    // The re-locate view is bound only for its handler, so a missing id reports just the method.
    view = Utils.findRequiredView(source, R.id.tv_re_loc, "method 'onLocation'");
    reLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    goBackView = view;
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
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mLocAddressTv = null;
    target.mClientRv = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    reLocView.setOnClickListener(null);
    reLocView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
