/*
 * Binds ApplyReturnProductActivity's product detail views, batch list, total price, return reason
 * row and explanation box from a root view. Clicks on the reason row, the submit view and the top
 * bar's left view go to onReturnReason, onSubmit and onGoBack. Those three views receive listeners
 * and are held in fields so unbind can detach them, while the other lookups only fill activity
 * fields. Every lookup is required, so the layout must hold all thirteen ids or construction stops
 * with an exception.
 */
package com.belberix.client.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.belberix.client.R;

public class ApplyReturnProductActivity_ViewBinding implements Unbinder {
    private ApplyReturnProductActivity target;

    private View view2131755283;
    private View view2131755268;
    private View view2131755352;

    @UiThread
    public ApplyReturnProductActivity_ViewBinding(ApplyReturnProductActivity target) {
        // Passing the decor view searches the whole window, which only works once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyReturnProductActivity_ViewBinding(final ApplyReturnProductActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
        target.mProductIv = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'mProductIv'", ImageView.class);
        target.mProductTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mProductTitleTv'", TextView.class);
        target.mProductManuTv = Utils.findRequiredViewAsType(source, R.id.tv_product_manufacture, "field 'mProductManuTv'", TextView.class);
        target.mProductValidityTv = Utils.findRequiredViewAsType(source, R.id.tv_product_validity, "field 'mProductValidityTv'", TextView.class);
        target.mProductSpecsTv = Utils.findRequiredViewAsType(source, R.id.tv_product_specs, "field 'mProductSpecsTv'", TextView.class);
        target.mProductPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPriceTv'", TextView.class);
        target.mBatchRv = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'mBatchRv'", RecyclerView.class);
        target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTotalPriceTv'", TextView.class);
        // The reason row is both a field and a click source, so it is found once and then cast to
        // SuperTextView; the cast step throws if the view at that id has another type.
        view = Utils.findRequiredView(source, R.id.stv_return_reason, "field 'mReasonStv' and method 'onReturnReason'");
        target.mReasonStv = Utils.castView(view, R.id.stv_return_reason, "field 'mReasonStv'", SuperTextView.class);
        view2131755283 = view;
        // Each listener captures the final target, so the views keep a reference to the activity
        // until unbind removes the listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnReason();
            }
        });
        target.mExplainEdt = Utils.findRequiredViewAsType(source, R.id.edt_return_explain, "field 'mExplainEdt'", EditText.class);
        // The submit view is bound only for its click, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmit'");
        view2131755268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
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
        ApplyReturnProductActivity target = this.target;
        // A second call throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eleven activity fields are reset; the submit and back views were never stored
        // on the activity.
        target.mTitle = null;
        target.mProductIv = null;
        target.mProductTitleTv = null;
        target.mProductManuTv = null;
        target.mProductValidityTv = null;
        target.mProductSpecsTv = null;
        target.mProductPriceTv = null;
        target.mBatchRv = null;
        target.mTotalPriceTv = null;
        target.mReasonStv = null;
        target.mExplainEdt = null;

        // The three listener removals mirror the three setOnClickListener calls in the
        // constructor, so adding a click binding needs a matching line here.
        view2131755283.setOnClickListener(null);
        view2131755283 = null;
        view2131755268.setOnClickListener(null);
        view2131755268 = null;
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
