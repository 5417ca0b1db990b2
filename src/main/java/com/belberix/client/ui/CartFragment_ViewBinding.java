/*
 * Connects a cart screen's layout views to fields and click handlers on a CartFragment, then
 * releases them. The constructor looks up each view id in the given root view and stores it on the
 * target, or throws if it is missing or of the wrong type. Six of the views also get a click
 * listener that calls a fragment method. The view references kept in this class's own fields let
 * unbind later detach those listeners and null every field it set. The constructor must run first,
 * and unbind only once.
 */
package com.belberix.client.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.belberix.client.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Each of these six fields holds a view that was given a click listener, so unbind can remove
   * it; the fragment itself has no field for the delete view.
   */
  private View mTopBarClientView;

  private View mCartModifyView;

  private View mCheckAllEditView;

  private View mCheckAllView;

  private View mSettlementView;

  private View mCartDelView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // One lookup serves both the text field and the onSelectClient click. The view is kept in
    // mTopBarClientView so its listener can be cleared after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_topbar_client, "field 'mTopBarClientTv' and method 'onSelectClient'");
    target.mTopBarClientTv = Utils.castView(view, R.id.tv_topbar_client, "field 'mTopBarClientTv'", TextView.class);
    mTopBarClientView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls onSelectClient once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_modify, "field 'mCartModifyTv' and method 'onCartModify'");
    target.mCartModifyTv = Utils.castView(view, R.id.tv_topbar_modify, "field 'mCartModifyTv'", TextView.class);
    mCartModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartModify();
      }
    });
    target.mNormalLl = Utils.findRequiredViewAsType(source, R.id.ll_cart_normal, "field 'mNormalLl'", LinearLayout.class);
    target.mModifyRl = Utils.findRequiredViewAsType(source, R.id.rl_cart_modify, "field 'mModifyRl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCartRv = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'mCartRv'", RecyclerView.class);
    // This checkbox's click is wired to onCheckAllEdit, which is separate from mCheckAllCb below.
    // It acts only through its click listener; no checked-change listener is attached.
    view = Utils.findRequiredView(source, R.id.cb_check_all_edit, "field 'mCheckAllEditCb' and method 'onCheckAllEdit'");
    target.mCheckAllEditCb = Utils.castView(view, R.id.cb_check_all_edit, "field 'mCheckAllEditCb'", CheckBox.class);
    mCheckAllEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_all, "field 'mCheckAllCb' and method 'onCheckAll'");
    target.mCheckAllCb = Utils.castView(view, R.id.cb_check_all, "field 'mCheckAllCb'", CheckBox.class);
    mCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAll();
      }
    });
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTv'", TextView.class);
    target.mOtotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_ototal_price, "field 'mOtotalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement_count, "field 'mSettelCountTv' and method 'onSettlement'");
    target.mSettelCountTv = Utils.castView(view, R.id.tv_settlement_count, "field 'mSettelCountTv'", TextView.class);
    mSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettlement();
      }
    });
    target.rlEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.rl_empty_shop_car, "field 'rlEmptyShopCar'", RelativeLayout.class);
    target.shoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.shopping_cart_layout, "field 'shoppingCartLayout'", LinearLayout.class);
    // The delete view is looked up only to attach onCartDel, so the fragment gets no field for it
    // and unbind has no field of the target to clear.
    view = Utils.findRequiredView(source, R.id.tv_cart_delete, "method 'onCartDel'");
    mCartDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views means a failure partway through still leaves
    // this binding marked as released.
    this.target = null;

    target.mToolbar = null;
    target.mTopBarClientTv = null;
    target.mCartModifyTv = null;
    target.mNormalLl = null;
    target.mModifyRl = null;
    target.refreshLayout = null;
    target.mCartRv = null;
    target.mCheckAllEditCb = null;
    target.mCheckAllCb = null;
    target.mTotalPriceTv = null;
    target.mOtotalPriceTv = null;
    target.mSettelCountTv = null;
    target.rlEmptyShopCar = null;
    target.shoppingCartLayout = null;

    // Removing each listener drops the anonymous object that holds the fragment, so the views no
    // longer keep the fragment in memory.
    mTopBarClientView.setOnClickListener(null);
    mTopBarClientView = null;
    mCartModifyView.setOnClickListener(null);
    mCartModifyView = null;
    mCheckAllEditView.setOnClickListener(null);
    mCheckAllEditView = null;
    mCheckAllView.setOnClickListener(null);
    mCheckAllView = null;
    mSettlementView.setOnClickListener(null);
    mSettlementView = null;
    mCartDelView.setOnClickListener(null);
    mCartDelView = null;
  }
}
