/*
 * Connects SuggestionActivity's views to its fields in the constructor and clears them in unbind.
 * No click listeners are attached here, so unbind only has fields to clear. The type and sort
 * choosers, the picture slots with their images and delete icons, and the text inputs for content,
 * phone, name, address and spec are all looked up from one source view.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberix.client.R;

/**
 * Binds SuggestionActivity's fields only; the screen sets its own click listeners in initView.
 */
public class SuggestionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private SuggestionActivity target;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    // The target is kept only so that unbind can reach its fields later.
    this.target = target;

    // Every lookup below fails right away if the id is absent from the layout or the view is not
    // the given type, naming the field in the message.
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.ivSugList = Utils.findRequiredViewAsType(source, R.id.iv_sug_list, "field 'ivSugList'", ImageView.class);
    target.tvTopbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_topbar_left, "field 'tvTopbarLeft'", TextView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Picture containers rlPicture1 to rlPicture5, image views iv1 to iv4 and delete icons
    // ivDelete1 to ivDelete4 are separate fields, each looked up by its own id.
    target.rlPicture1 = Utils.findRequiredViewAsType(source, R.id.rl_picture1, "field 'rlPicture1'", RelativeLayout.class);
    target.rlPicture2 = Utils.findRequiredViewAsType(source, R.id.rl_picture2, "field 'rlPicture2'", RelativeLayout.class);
    target.rlPicture3 = Utils.findRequiredViewAsType(source, R.id.rl_picture3, "field 'rlPicture3'", RelativeLayout.class);
    target.rlPicture4 = Utils.findRequiredViewAsType(source, R.id.rl_picture4, "field 'rlPicture4'", RelativeLayout.class);
    // etContent, etPhone, etName, etAddress and etSpe are the screen's text inputs, bound like the
    // other views.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlPicture5 = Utils.findRequiredViewAsType(source, R.id.rl_picture5, "field 'rlPicture5'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete_1, "field 'ivDelete1'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    target.ivDelete4 = Utils.findRequiredViewAsType(source, R.id.iv_delete_4, "field 'ivDelete4'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etSpe = Utils.findRequiredViewAsType(source, R.id.et_spe, "field 'etSpe'", EditText.class);
    // The goods container and the sort row with its text are bound last; the order does not
    // matter, since each lookup stands on its own.
    target.llSugGoods = Utils.findRequiredViewAsType(source, R.id.ll_sug_goods, "field 'llSugGoods'", LinearLayout.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    // Each bound field is set back to null so the activity stops holding views after unbinding; a
    // newly bound field needs a matching line here.
    target.rlType = null;
    target.ivSugList = null;
    target.tvTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvType = null;
    target.rlPicture1 = null;
    target.rlPicture2 = null;
    target.rlPicture3 = null;
    target.rlPicture4 = null;
    target.etContent = null;
    target.rlPicture5 = null;
    target.etPhone = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;
    target.ivDelete4 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.etName = null;
    target.etAddress = null;
    target.etSpe = null;
    target.llSugGoods = null;
    target.rlSort = null;
    target.tvSort = null;
  }
}
