/*
 * Binds MySalesmanFragment's avatar, name, tag flow layout and list by id, and sends taps on the
 * settings icon to onSetting through a debouncing listener. unbind nulls those four fields and
 * detaches that one listener, and throws if it is called a second time.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MySalesmanFragment_ViewBinding implements Unbinder {
  private MySalesmanFragment target;

  /**
   * Kept only so unbind can detach the settings listener; no fragment field refers to this view.
   */
  private View settingView;

  @UiThread
  public MySalesmanFragment_ViewBinding(final MySalesmanFragment target, View source) {
    this.target = target;

    View view;
    target.mAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatarCiv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mDepTfl = Utils.findRequiredViewAsType(source, R.id.flowlayout_dep, "field 'mDepTfl'", TagFlowLayout.class);
    target.mMeRv = Utils.findRequiredViewAsType(source, R.id.rv_me, "field 'mMeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySalesmanFragment target = this.target;
    // A null target means unbind already ran; target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarCiv = null;
    target.mNameTv = null;
    target.mDepTfl = null;
    target.mMeRv = null;

    settingView.setOnClickListener(null);
    settingView = null;
  }
}
