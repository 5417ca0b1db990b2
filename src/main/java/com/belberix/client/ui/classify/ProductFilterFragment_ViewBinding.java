/*
 * Binds the product filter fragment's tag lists and "all" labels to its fields and sends taps on
 * seven views to its handler methods. The constructor stores ten views on the fragment. It then
 * attaches a DebouncingOnClickListener to each of seven row or button views that are kept only in
 * this object, so that unbind() can detach them later. unbind() runs once: it nulls the fragment's
 * fields and removes every listener.
 */
package com.belberix.client.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belberix.client.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks the bindings as cleared.
   */
  private ProductFilterFragment target;

  /**
   * None of these clickable views is stored on the fragment, so these fields are the only handle
   * unbind() has for removing their listeners.
   */
  private View manufactureView;

  private View dosageView;

  private View chineseMedicineView;

  private View prescriptionView;

  private View insuranceView;

  private View resetView;

  private View okView;

  /**
   * Has no single-argument form; the caller passes the root view that holds these ids, and each
   * lookup searches beneath it.
   */
  @UiThread
  public ProductFilterFragment_ViewBinding(final ProductFilterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing under source or the view has a different class,
    // naming the quoted field in the message.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mDosageAllTv = Utils.findRequiredViewAsType(source, R.id.tv_dosage_all, "field 'mDosageAllTv'", TextView.class);
    target.mDosageFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_dosage, "field 'mDosageFlowLayout'", TagFlowLayout.class);
    target.mChineseMedicineAllTv = Utils.findRequiredViewAsType(source, R.id.tv_chinese_medicine_all, "field 'mChineseMedicineAllTv'", TextView.class);
    target.mChineseMedicineFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_chinese_medicine, "field 'mChineseMedicineFlowLayout'", TagFlowLayout.class);
    target.mPrescriptionAllTv = Utils.findRequiredViewAsType(source, R.id.tv_prescription_all, "field 'mPrescriptionAllTv'", TextView.class);
    target.mPrescriptionFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_prescription, "field 'mPrescriptionFlowLayout'", TagFlowLayout.class);
    target.mInsuranceAllTv = Utils.findRequiredViewAsType(source, R.id.tv_insurance_all, "field 'mInsuranceAllTv'", TextView.class);
    target.mInsuranceFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_insurance, "field 'mInsuranceFlowLayout'", TagFlowLayout.class);
    // The manufacturer "all" label is bound as a field, while taps on its row are handled
    // separately just below.
    target.mManufactureAllTv = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_all, "field 'mManufactureAllTv'", TextView.class);
    // Taps land on the row view, not on the label, so the whole row acts as the "all" control for
    // its group.
    view = Utils.findRequiredView(source, R.id.ll_manufacture, "method 'onManufactureAll'");
    manufactureView = view;
    // Debounced, so a quick second tap on any of these controls is dropped until the first has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManufactureAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dosage, "method 'onDosageAll'");
    dosageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDosageAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chinese_medicine, "method 'onChineseMedicineAll'");
    chineseMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChineseMedicineAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prescription, "method 'onPrescriptionAll'");
    prescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrescriptionAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "method 'onInsuranceAll'");
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsuranceAll();
      }
    });
    // Reset and confirm follow the same pattern: they are found without being stored on the
    // fragment, and their clicks go to onReset and onOK.
    view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onReset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_ok, "method 'onOK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFilterFragment target = this.target;
    // Calling unbind() twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's hold on the views.
    target.mTagFlowLayout = null;
    target.mDosageAllTv = null;
    target.mDosageFlowLayout = null;
    target.mChineseMedicineAllTv = null;
    target.mChineseMedicineFlowLayout = null;
    target.mPrescriptionAllTv = null;
    target.mPrescriptionFlowLayout = null;
    target.mInsuranceAllTv = null;
    target.mInsuranceFlowLayout = null;
    target.mManufactureAllTv = null;

    // Removing each listener drops the listener's captured reference to the fragment, so the views
    // no longer keep it alive.
    manufactureView.setOnClickListener(null);
    manufactureView = null;
    dosageView.setOnClickListener(null);
    dosageView = null;
    chineseMedicineView.setOnClickListener(null);
    chineseMedicineView = null;
    prescriptionView.setOnClickListener(null);
    prescriptionView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
