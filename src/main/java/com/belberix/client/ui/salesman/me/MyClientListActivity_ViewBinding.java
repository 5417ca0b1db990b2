/*
 * Binds MyClientListActivity's title, top-bar right button, indexable list and empty-list layout
 * to its fields, and attaches the add-client and back click handlers. unbind clears both fields
 * and listeners, and throws if it is called twice.
 */
package com.belberix.client.ui.salesman.me;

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

public class MyClientListActivity_ViewBinding implements Unbinder {
  private MyClientListActivity target;

  private View view7f090331;

  private View view7f090444;

  @UiThread
  public MyClientListActivity_ViewBinding(MyClientListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClientListActivity_ViewBinding(final MyClientListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    // This view is both a field and a click target, so it is looked up once without a type check,
    // and the description mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onAddClient'");
    // Checks and casts the already-found view to TextView, throwing with the field's description
    // if it is some other type.
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    // Kept separately from mRightTv because unbind nulls mRightTv on the activity but still needs
    // this view to remove its listener.
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClient();
      }
    });
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.rlEmptyProductList = Utils.findRequiredViewAsType(source, R.id.rl_empty_product_list, "field 'rlEmptyProductList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view7f090444 = view;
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
    MyClientListActivity target = this.target;
    // A repeated call fails here, before touching the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.indexableLayout = null;
    target.rlEmptyProductList = null;

    // Listeners capture the activity directly, so they are removed rather than just dropping the
    // view references.
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
  }
}
