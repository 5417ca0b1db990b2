/*
 * Wires ScanProductListActivity's title text, product list and cart icon fields to views found
 * under a root view, and routes clicks on the cart icon and the top bar's left view to onOpenCart
 * and onGoBack. The constructor fills the activity's fields and keeps both clicked views in fields
 * of this binding. Later, unbind uses them to null the activity's view fields and detach both
 * listeners, and it may run only once per binding.
 */
package com.belberix.client.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ScanProductListActivity_ViewBinding implements Unbinder {
    private ScanProductListActivity target;

    private View view2131755354;
    private View view2131755352;

    @UiThread
    public ScanProductListActivity_ViewBinding(ScanProductListActivity target) {
        // Searching from the window's decor view covers the whole layout, so this must run after
        // the activity's content view is set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanProductListActivity_ViewBinding(final ScanProductListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitle'", TextView.class);
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mProductRv'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the message names both uses
        // so a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mCartIv' and method 'onOpenCart'");
        target.mCartIv = Utils.castView(view, R.id.iv_cart, "field 'mCartIv'", ImageView.class);
        view2131755354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenCart();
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
        ScanProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mProductRv = null;
        target.mCartIv = null;

        // Removing the listener drops the captured activity reference the view would otherwise
        // keep holding.
        view2131755354.setOnClickListener(null);
        view2131755354 = null;
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
