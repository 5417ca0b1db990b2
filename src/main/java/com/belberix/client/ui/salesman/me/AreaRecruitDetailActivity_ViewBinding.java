/*
 * Connects AreaRecruitDetailActivity to its layout. Each required view is looked up under the
 * source root and stored in the matching activity field, and the apply-status and top-bar-left
 * views get debounced click listeners that call onApply and onGoBack. unbind clears those fields
 * and listeners and can run only once.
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

public class AreaRecruitDetailActivity_ViewBinding implements Unbinder {
  private AreaRecruitDetailActivity target;

  private View applyStatusView;

  private View goBackView;

  /**
   * Uses the activity's window decor view as the root, so the layout must be set before this is
   * constructed.
   */
  @UiThread public AreaRecruitDetailActivity_ViewBinding(AreaRecruitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AreaRecruitDetailActivity_ViewBinding(AreaRecruitDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mDepNameTv = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepNameTv'", TextView.class);
    target.mCategory1Tv = Utils.findRequiredViewAsType(source, R.id.tv_client_category_1, "field 'mCategory1Tv'", TextView.class);
    target.mCategory2Tv = Utils.findRequiredViewAsType(source, R.id.tv_client_category_2, "field 'mCategory2Tv'", TextView.class);
    target.mCategory3Tv = Utils.findRequiredViewAsType(source, R.id.tv_client_category_3, "field 'mCategory3Tv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTv'", TextView.class);
    // tv_apply_status is looked up once and serves both as the mApplyStatusTv field, cast to
    // TextView, and as the click target for onApply; a missing or wrongly typed view throws with
    // this description.
    View view = Utils.findRequiredView(source, R.id.tv_apply_status, "field 'mApplyStatusTv' and method 'onApply'");
    target.mApplyStatusTv = Utils.castView(view, R.id.tv_apply_status, "field 'mApplyStatusTv'", TextView.class);
    applyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    target.rvGoodList = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'rvGoodList'", RecyclerView.class);
    // The same local is reused for the back view; only goBackView keeps it for unbind.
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
  @CallSuper public void unbind() {
    AreaRecruitDetailActivity target = this.target;
    // target is cleared right after this check, so a second unbind always ends here with the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDepNameTv = null;
    target.mCategory1Tv = null;
    target.mCategory2Tv = null;
    target.mCategory3Tv = null;
    target.mAreaTv = null;
    target.mCommentTv = null;
    target.mApplyStatusTv = null;
    target.rvGoodList = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    applyStatusView.setOnClickListener(null);
    applyStatusView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
