/*
 * Binds the coupon-list screen: the title text and the CommonTabLayout become
 * UseCouponListActivity fields, and a debounced click on the back text calls onGoBack. unbind
 * clears the fields and removes that listener, and a second call throws.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belberix.client.R;

public class UseCouponListActivity_ViewBinding implements Unbinder {
    private UseCouponListActivity target;

    private View view2131755352;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * lookups throw.
     */
    @UiThread
    public UseCouponListActivity_ViewBinding(UseCouponListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UseCouponListActivity_ViewBinding(final UseCouponListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        // The tab layout has the id tl; a layout without it, or with a view of another class
        // there, fails here.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTabLayout'", CommonTabLayout.class);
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
        UseCouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mTabLayout = null;

        // Detaching drops the listener's reference to the activity.
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
