/*
 * Binds the confirm-order screen's views into fields of a ConfirmOrderActivity and routes clicks
 * on five of those views to the activity's handler methods. The one-argument constructor takes the
 * window's decor view as the root and hands off to the two-argument one. That constructor looks up
 * each view by id, casts it, stores it on the target and keeps the clickable views in its own
 * fields. A later call to unbind nulls the target's fields and detaches every listener; the
 * binding can be cleared only once.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.belberix.client.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared, which is how unbind detects a
   * second call.
   */
  private ConfirmOrderActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener, because the
   * anonymous listeners hold a reference to target.
   */
  private View view2131230827;

  private View view2131230743;

  private View view2131230847;

  private View view2131231392;

  private View view2131231380;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Lookups search the whole window, so the activity's content view must already be set, or the
    // required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, when the id is absent from
    // source or the view has a different type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mNameTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'mTelTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'mAddressTv'", TextView.class);
    target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
    target.mProductCountTv = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'mProductCountTv'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so the stored
    // field and the listener share one instance. The description names both bindings so a failure
    // says which one broke.
    view = Utils.findRequiredView(source, R.id.stv_express_method, "field 'mExpressMethodStv' and method 'onExpressMethod'");
    target.mExpressMethodStv = Utils.castView(view, R.id.stv_express_method, "field 'mExpressMethodStv'", SuperTextView.class);
    view2131230827 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
    // onExpressMethod only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpressMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_coupon, "field 'mCouponStv' and method 'onCoupon'");
    target.mCouponStv = Utils.castView(view, R.id.stv_coupon, "field 'mCouponStv'", SuperTextView.class);
    view2131230743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_pay_method, "field 'mPayMethodStv' and method 'onPayMethod'");
    target.mPayMethodStv = Utils.castView(view, R.id.stv_pay_method, "field 'mPayMethodStv'", SuperTextView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethod();
      }
    });
    target.mRemarkEdt = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mRemarkEdt'", EditText.class);
    target.mOtotalTv = Utils.findRequiredViewAsType(source, R.id.tv_ototal, "field 'mOtotalTv'", TextView.class);
    target.mTotalCutTv = Utils.findRequiredViewAsType(source, R.id.tv_total_cut, "field 'mTotalCutTv'", TextView.class);
    target.mCouponCutTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cut, "field 'mCouponCutTv'", TextView.class);
    target.mBalanceCutTv = Utils.findRequiredViewAsType(source, R.id.tv_balance_cut, "field 'mBalanceCutTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mContainNumbTv = Utils.findRequiredViewAsType(source, R.id.tv_contain_numb, "field 'mContainNumbTv'", TextView.class);
    // Submit and back are bound only to methods, so no target field is set; their views are kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
    view2131231380 = view;
    // Debouncing here keeps a double tap from calling onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view2131231392 = view;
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
    ConfirmOrderActivity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call sees the cleared state.
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references after unbinding.
    target.mTitleTv = null;
    target.mNameTv = null;
    target.mTelTv = null;
    target.mAddressTv = null;
    target.mProductRv = null;
    target.mProductCountTv = null;
    target.mExpressMethodStv = null;
    target.mCouponStv = null;
    target.mPayMethodStv = null;
    target.mRemarkEdt = null;
    target.mOtotalTv = null;
    target.mTotalCutTv = null;
    target.mCouponCutTv = null;
    target.mBalanceCutTv = null;
    target.mTotalTv = null;
    target.mContainNumbTv = null;

    // Listeners are removed before the references are dropped, because a view that outlives unbind
    // would otherwise still reach the activity through its listener.
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231380.setOnClickListener(null);
    view2131231380 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
  }
}
