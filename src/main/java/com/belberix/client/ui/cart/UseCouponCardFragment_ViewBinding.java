/*
 * Binds the coupon RecyclerView of UseCouponCardFragment to its mCouponRv field and clears that
 * field again in unbind.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class UseCouponCardFragment_ViewBinding implements Unbinder {
    private UseCouponCardFragment target;

    /**
     * Only a source-view constructor exists, so the caller supplies the fragment's inflated view;
     * a missing rv_coupon throws IllegalStateException.
     */
    @UiThread
    public UseCouponCardFragment_ViewBinding(UseCouponCardFragment target, View source) {
        this.target = target;

        target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mCouponRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UseCouponCardFragment target = this.target;
        // A repeat unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponRv = null;
    }
}
