/*
 * Connects MyFragment's profile views to its fields and its @OnClick methods through Butter Knife.
 * The constructor looks up each id in the source view and casts the views that back fields. For
 * each clickable id it attaches a debouncing listener that calls the fragment method, and keeps
 * that view so unbind can detach it. The coupon row is both a field and a click target; the other
 * clickable rows are click targets only. unbind must follow construction once: it nulls the six
 * fragment fields, removes twelve listeners, and throws on a repeat.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.belberix.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private MyFragment target;

  /**
   * Each View field here holds a view that got a click listener, so unbind can detach it. Views
   * bound only into fragment fields need no entry.
   */
  private View couponView;

  private View settingView;

  private View order10View;

  private View order40View;

  private View order100View;

  private View returnGoodsView;

  private View lackProductView;

  private View historyBuyView;

  private View creditBillView;

  private View orderAllView;

  private View collectionView;

  private View invitingCollView;

  /**
   * There is only this two-argument constructor, so the caller passes the fragment's root view as
   * the lookup root. MyFragment does this in onCreateView.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, and the quoted text names the field in the message.
    target.mAvatarCiv = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatarCiv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mCreditTv = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mCreditTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    // Looked up once and then reused both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.stv_coupon, "field 'mCouponStv' and method 'onCoupon'");
    target.mCouponStv = Utils.castView(view, R.id.stv_coupon, "field 'mCouponStv'", SuperTextView.class);
    couponView = view;
    // All debouncing listeners share one enabled flag, so a tap on one row also swallows a tap on
    // another row that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoupon();
      }
    });
    // No listener is set here; MyFragment.initData attaches its own, and unbind leaves that
    // listener in place.
    target.stvSuggestion = Utils.findRequiredViewAsType(source, R.id.stv_suggestion, "field 'stvSuggestion'", SuperTextView.class);
    // Views bound only to a method are not cast, since no field needs a typed reference.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
    // Ids and methods are paired exactly as in the fragment's @OnClick annotations:
    // ll_order_status_20 calls onOrder40, and ll_order_status_40 calls onOrder100.
    view = Utils.findRequiredView(source, R.id.ll_order_status_10, "method 'onOrder10'");
    order10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrder10();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_status_20, "method 'onOrder40'");
    order40View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrder40();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_status_40, "method 'onOrder100'");
    order100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrder100();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_goods, "method 'onReturnGoods'");
    returnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_lack_product, "method 'onLackProduct'");
    lackProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLackProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_history_buy, "method 'onHistoryBuy'");
    historyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_credit_bill, "method 'onCreditBill'");
    creditBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_all, "method 'onOrderAll'");
    orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_collection, "method 'onCollection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_inviting_colleagues, "method 'onInvitingColleagues'");
    invitingCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitingColleagues();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target right after the check makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarCiv = null;
    target.mNameTv = null;
    target.mCreditTv = null;
    target.mBalanceTv = null;
    target.mCouponStv = null;
    target.stvSuggestion = null;

    // Removing each listener drops the anonymous object that holds the fragment, so the views no
    // longer keep it reachable.
    couponView.setOnClickListener(null);
    couponView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    order10View.setOnClickListener(null);
    order10View = null;
    order40View.setOnClickListener(null);
    order40View = null;
    order100View.setOnClickListener(null);
    order100View = null;
    returnGoodsView.setOnClickListener(null);
    returnGoodsView = null;
    lackProductView.setOnClickListener(null);
    lackProductView = null;
    historyBuyView.setOnClickListener(null);
    historyBuyView = null;
    creditBillView.setOnClickListener(null);
    creditBillView = null;
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    invitingCollView.setOnClickListener(null);
    invitingCollView = null;
  }
}
