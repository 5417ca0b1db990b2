/*
 * Binds a category screen's views to a ClassifyFragment and releases them. The constructor stores
 * two top-bar text views and two category lists on the fragment. A click on the top bar's title
 * view calls onGoSearch. unbind nulls those fields, detaches the click listener and refuses a
 * second call.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  private View mSearchView;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_left, "field 'mLeftTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    target.mCategory1Rv = Utils.findRequiredViewAsType(source, R.id.rv_category_1, "field 'mCategory1Rv'", RecyclerView.class);
    target.mCategory2Rv = Utils.findRequiredViewAsType(source, R.id.rv_category_2, "field 'mCategory2Rv'", RecyclerView.class);
    View view;
    // The title view is looked up only for its click, so the fragment gets no field for it.
    // mSearchView keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.edt_topbar_title, "method 'onGoSearch'");
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTv = null;
    target.mRightTv = null;
    target.mCategory1Rv = null;
    target.mCategory2Rv = null;

    mSearchView.setOnClickListener(null);
    mSearchView = null;
  }
}
