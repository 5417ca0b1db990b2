/*
 * Binds a conversation screen's top bar to a ConversationFragment. The constructor stores the
 * left, title and right text views on the fragment. A click on the right view calls onAddressBook.
 * unbind clears those three fields and the listener, and throws if it is called again.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  private View mAddressBookView;

  @UiThread
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_left, "field 'mLeftTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    View view;
    // The right text view is both a field and the click source for onAddressBook, so a single
    // lookup fills both.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onAddressBook'");
    target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
    mAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressBook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTv = null;
    target.mTitleTv = null;
    target.mRightTv = null;

    // Clearing the listener releases the anonymous object that holds the fragment, after the
    // fragment's own view fields are already nulled.
    mAddressBookView.setOnClickListener(null);
    mAddressBookView = null;
  }
}
