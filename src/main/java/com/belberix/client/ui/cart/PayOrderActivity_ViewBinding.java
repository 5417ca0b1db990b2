/*
 * Binds the pay-order screen's views to PayOrderActivity fields and routes clicks on seven views
 * to its handler methods. The constructor looks up each required view by id in the source view and
 * assigns it to the target. For each clickable view it also installs a debounced listener and
 * keeps the view in a private field. unbind reverses this: it clears the target's fields, then
 * detaches and forgets every stored listener view. Construct the binding once, after the layout is
 * in place, and call unbind at most once.
 */
package com.belberix.client.ui.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.belberix.client.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which also makes a second unbind call fail.
     */
    private PayOrderActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them; the back and pay views
     * have no field on the activity, so these are the only references to them.
     */
    private View view2131755445;
    private View view2131755449;
    private View view2131755452;
    private View view2131755455;
    private View view2131755458;
    private View view2131755352;
    private View view2131755439;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * otherwise the required-view lookups below throw.
     */
    @UiThread
    public PayOrderActivity_ViewBinding(PayOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws
     * IllegalStateException using the quoted description, and the fields assigned before that
     * point stay set.
     */
    @UiThread
    public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTv'", TextView.class);
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
        target.mBalanceSb = Utils.findRequiredViewAsType(source, R.id.sb_balance, "field 'mBalanceSb'", SwitchButton.class);
        // One lookup serves both the mCreditRl field and the onCredit listener; castView checks
        // the class separately, so its error names only the field.
        view = Utils.findRequiredView(source, R.id.rl_credit, "field 'mCreditRl' and method 'onCredit'");
        target.mCreditRl = Utils.castView(view, R.id.rl_credit, "field 'mCreditRl'", RelativeLayout.class);
        view2131755445 = view;
        // The anonymous listener holds the final target. DebouncingOnClickListener ignores further
        // clicks until its re-enable, posted to the main thread, has run, so a quick double tap
        // calls onCredit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCredit();
            }
        });
        target.mCreditStv = Utils.findRequiredViewAsType(source, R.id.stv_credit, "field 'mCreditStv'", SuperTextView.class);
        // The mayi container is bound only as a field; clicks for this option are taken on rl_mayi
        // below.
        target.mMayiLl = Utils.findRequiredViewAsType(source, R.id.ll_mayi, "field 'mMayiLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_mayi, "field 'mMayiRl' and method 'onMayi'");
        target.mMayiRl = Utils.castView(view, R.id.rl_mayi, "field 'mMayiRl'", RelativeLayout.class);
        view2131755449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMayi();
            }
        });
        target.mMayiStv = Utils.findRequiredViewAsType(source, R.id.stv_mayi, "field 'mMayiStv'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mAlipayRl' and method 'onAliPay'");
        target.mAlipayRl = Utils.castView(view, R.id.rl_alipay, "field 'mAlipayRl'", RelativeLayout.class);
        view2131755452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAliPay();
            }
        });
        target.mAlipayStv = Utils.findRequiredViewAsType(source, R.id.stv_alipay, "field 'mAlipayStv'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_unionpay, "field 'mUnionpayRl' and method 'onUnionpay'");
        target.mUnionpayRl = Utils.castView(view, R.id.rl_unionpay, "field 'mUnionpayRl'", RelativeLayout.class);
        view2131755455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnionpay();
            }
        });
        target.mUnionpayStv = Utils.findRequiredViewAsType(source, R.id.stv_unionpay, "field 'mUnionpayStv'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mWechatRl' and method 'onWechat'");
        target.mWechatRl = Utils.castView(view, R.id.rl_wechat, "field 'mWechatRl'", RelativeLayout.class);
        view2131755458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechat();
            }
        });
        target.mWechatStv = Utils.findRequiredViewAsType(source, R.id.stv_wechat, "field 'mWechatStv'", SuperTextView.class);
        // The five check boxes get no listeners here; the row handlers above are the only click
        // hooks for the payment options.
        target.mCreditCb = Utils.findRequiredViewAsType(source, R.id.cb_credit, "field 'mCreditCb'", CheckBox.class);
        target.mMayiCb = Utils.findRequiredViewAsType(source, R.id.cb_mayi, "field 'mMayiCb'", CheckBox.class);
        target.mAlipayCb = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mAlipayCb'", CheckBox.class);
        target.mUnionpayCb = Utils.findRequiredViewAsType(source, R.id.cb_unionpay, "field 'mUnionpayCb'", CheckBox.class);
        target.mWechatCb = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'mWechatCb'", CheckBox.class);
        // Bound only for its click handler, so the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
        view2131755352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onGoPay'");
        view2131755439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoPay();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local and cleared before the work below, so a second call throws instead of
        // touching view fields that are already null.
        PayOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read null, so code that runs after unbind must not
        // use them.
        target.mTitleTv = null;
        target.mPriceTv = null;
        target.mBalanceTv = null;
        target.mBalanceSb = null;
        target.mCreditRl = null;
        target.mCreditStv = null;
        target.mMayiLl = null;
        target.mMayiRl = null;
        target.mMayiStv = null;
        target.mAlipayRl = null;
        target.mAlipayStv = null;
        target.mUnionpayRl = null;
        target.mUnionpayStv = null;
        target.mWechatRl = null;
        target.mWechatStv = null;
        target.mCreditCb = null;
        target.mMayiCb = null;
        target.mAlipayCb = null;
        target.mUnionpayCb = null;
        target.mWechatCb = null;

        // Removing each listener drops its reference to the activity; the view fields are non-null
        // here because the constructor either sets all seven or throws.
        view2131755445.setOnClickListener(null);
        view2131755445 = null;
        view2131755449.setOnClickListener(null);
        view2131755449 = null;
        view2131755452.setOnClickListener(null);
        view2131755452 = null;
        view2131755455.setOnClickListener(null);
        view2131755455 = null;
        view2131755458.setOnClickListener(null);
        view2131755458 = null;
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
        view2131755439.setOnClickListener(null);
        view2131755439 = null;
    }
}
