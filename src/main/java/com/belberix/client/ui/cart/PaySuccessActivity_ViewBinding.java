/*
 * Binds the payment-success screen: six text views become PaySuccessActivity fields, and clicks on
 * the right top-bar text, the order-info text and the back text call onRight, onOrderDetail and
 * onGoBack. The clickable views are also kept here so unbind can detach their listeners after
 * clearing the activity's fields. unbind may be called only once.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    private View view2131755355;
    private View view2131755462;
    private View view2131755352;

    /**
     * Uses the window's decor view as the search root, so call it only after the content view is
     * set.
     */
    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        // tv_topbar_right is both a field and a click target, so one lookup feeds both castView
        // and the debounced onRight listener.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mRightTv' and method 'onRight'");
        target.mRightTv = Utils.castView(view, R.id.tv_topbar_right, "field 'mRightTv'", TextView.class);
        view2131755355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRight();
            }
        });
        target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTv'", TextView.class);
        target.mPayMethodTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'mPayMethodTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTimeTv'", TextView.class);
        // The order-info view is bound only for onOrderDetail and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_order_info, "method 'onOrderDetail'");
        view2131755462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderDetail();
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

    @CallSuper
    @Override
    public void unbind() {
        // Taking and clearing target first makes a second unbind throw IllegalStateException
        // rather than reach the already-null view fields below.
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mRightTv = null;
        target.mOrderIdTv = null;
        target.mPayMethodTv = null;
        target.mPriceTv = null;
        target.mTimeTv = null;

        // Detaching the listeners removes their captured references to the activity.
        view2131755355.setOnClickListener(null);
        view2131755355 = null;
        view2131755462.setOnClickListener(null);
        view2131755462 = null;
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
