/*
 * Binds the views of MyClientDetailActivity's layout to its fields and attaches five click
 * handlers, then undoes all of this in unbind. The constructor looks up each view by resource id
 * under a root view with ButterKnife's Utils. A lookup throws if the id is absent or the view has
 * a different type, and the quoted field or method name is used in the error message. The five
 * clickable views are also kept in this class's own fields so that unbind can detach their
 * listeners. unbind works once per instance; a second call throws.
 */
package com.belberix.client.ui.salesman.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.belberix.client.R;

public class MyClientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MyClientDetailActivity target;

  /**
   * Each of these five fields holds a view that received a click listener. They are needed only so
   * unbind can remove those listeners.
   */
  private View view7f090311;

  private View view7f090316;

  private View view7f090319;

  private View view7f090354;

  private View view7f090444;

  @UiThread
  public MyClientDetailActivity_ViewBinding(MyClientDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClientDetailActivity_ViewBinding(final MyClientDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each click target in turn, before it is copied into its own field.
    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTitleTv'", TextView.class);
    target.mCategoryTv = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mCategoryTv'", TextView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTelTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileTv'", TextView.class);
    target.mCreditUsedTv = Utils.findRequiredViewAsType(source, R.id.tv_credit_used, "field 'mCreditUsedTv'", TextView.class);
    target.mCreditAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'mCreditAmountTv'", TextView.class);
    target.mBillRepaymentTv = Utils.findRequiredViewAsType(source, R.id.tv_bill_repayment_date, "field 'mBillRepaymentTv'", TextView.class);
    target.mCreditTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_credit_total, "field 'mCreditTotalTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTv'", TextView.class);
    target.mChart1 = Utils.findRequiredViewAsType(source, R.id.chart_count, "field 'mChart1'", LineChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.chart_total, "field 'mChart2'", LineChart.class);
    target.mValidity1Tv = Utils.findRequiredViewAsType(source, R.id.tv_business_license_validity, "field 'mValidity1Tv'", TextView.class);
    target.mValidity2Tv = Utils.findRequiredViewAsType(source, R.id.tv_business_year_validity, "field 'mValidity2Tv'", TextView.class);
    target.mValidity3Tv = Utils.findRequiredViewAsType(source, R.id.tv_purchase_proxy_validity, "field 'mValidity3Tv'", TextView.class);
    target.mValidity4Tv = Utils.findRequiredViewAsType(source, R.id.tv_receiving_proxy_validity, "field 'mValidity4Tv'", TextView.class);
    target.mValidity5Tv = Utils.findRequiredViewAsType(source, R.id.tv_purchase_contract_validity, "field 'mValidity5Tv'", TextView.class);
    target.m1Ll = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'm1Ll'", LinearLayout.class);
    target.mValidity6Tv = Utils.findRequiredViewAsType(source, R.id.tv_license_validity, "field 'mValidity6Tv'", TextView.class);
    target.mValidity7Tv = Utils.findRequiredViewAsType(source, R.id.tv_gps_validity, "field 'mValidity7Tv'", TextView.class);
    target.m2Ll = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'm2Ll'", LinearLayout.class);
    target.mValidity8Tv = Utils.findRequiredViewAsType(source, R.id.tv_medical_institution_validity, "field 'mValidity8Tv'", TextView.class);
    // The description names a method rather than a field, so the view is found but not cast or
    // stored on the activity. Only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.ll_client_product_price, "method 'onGoProductPrice'");
    view7f090311 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the next main-thread post. A rapid double tap therefore reaches onGoProductPrice once,
    // and so does a tap on another debounced view in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target. Clearing this.target
        // alone would still let clicks reach the activity.
        target.onGoProductPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onGoSign'");
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dai_order, "method 'onGoDai'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoDai();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_apply, "method 'onGoCreditApply'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoCreditApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topbar_left, "method 'onGoBack'");
    view7f090444 = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    MyClientDetailActivity target = this.target;
    // Rejects a second unbind instead of failing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so stale views are no longer reachable
    // through it after unbinding.
    target.mTitleTv = null;
    target.mCategoryTv = null;
    target.mTelTv = null;
    target.mAddressTv = null;
    target.mNameTv = null;
    target.mMobileTv = null;
    target.mCreditUsedTv = null;
    target.mCreditAmountTv = null;
    target.mBillRepaymentTv = null;
    target.mCreditTotalTv = null;
    target.mCountTv = null;
    target.mTotalTv = null;
    target.mChart1 = null;
    target.mChart2 = null;
    target.mValidity1Tv = null;
    target.mValidity2Tv = null;
    target.mValidity3Tv = null;
    target.mValidity4Tv = null;
    target.mValidity5Tv = null;
    target.m1Ll = null;
    target.mValidity6Tv = null;
    target.mValidity7Tv = null;
    target.m2Ll = null;
    target.mValidity8Tv = null;

    // The listener is removed before the field is nulled because the anonymous listener holds the
    // activity. Without this, the view could keep calling the activity after unbinding.
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
  }
}
