/*
 * Connects the chat-settings screen to SingleChatSettingActivity. The constructor finds four views
 * for its fields and wires the clear-history and back taps to its handlers. It keeps those two
 * clickable views so that unbind can detach their listeners and null every bound field. unbind may
 * run only once, and only after construction.
 */
package com.belberix.client.ui.salesman.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.belberix.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleChatSettingActivity_ViewBinding implements Unbinder {
  private SingleChatSettingActivity target;

  private View view2131755362;

  private View view2131755352;

  @UiThread
  public SingleChatSettingActivity_ViewBinding(SingleChatSettingActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleChatSettingActivity_ViewBinding(final SingleChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view has another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mPicCiv = Utils.findRequiredViewAsType(source, R.id.civ_pic, "field 'mPicCiv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mBlockMsgSb = Utils.findRequiredViewAsType(source, R.id.sb_block_msg, "field 'mBlockMsgSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.stv_clear_history, "method 'onClearHistory'");
    view2131755362 = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables, so a quick
    // double tap clears the history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearHistory();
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
    SingleChatSettingActivity target = this.target;
    // A second unbind fails here, because the first one already nulled the fields and views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPicCiv = null;
    target.mNameTv = null;
    target.mBlockMsgSb = null;

    // The listener captured target, so removing it stops this view from holding on to the
    // activity.
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755352.setOnClickListener(null);
    view2131755352 = null;
  }
}
