/*
 * Binds the shop list screen: the title text and the shop RecyclerView become ShopListActivity
 * fields, and a debounced listener on the back text calls onGoBack. unbind clears both fields and
 * removes the listener, and throws if called twice.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class ShopListActivity_ViewBinding implements Unbinder {
    private ShopListActivity target;

    private View view2131755352;

    /**
     * Looks up views under the window's decor view, so the content view must be set before this
     * runs.
     */
    @UiThread
    public ShopListActivity_ViewBinding(ShopListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mShopRv = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mShopRv'", RecyclerView.class);
        // Kept in a field only so unbind can remove the listener, which holds the activity.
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
        // A second call finds target null and throws.
        ShopListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mShopRv = null;

        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
