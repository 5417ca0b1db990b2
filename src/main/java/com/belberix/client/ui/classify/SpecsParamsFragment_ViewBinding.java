/*
 * Binds eleven TextViews of the specifications fragment to its fields and wires no click handling.
 * unbind() nulls the same eleven fields once and throws on any later call.
 */
package com.belberix.client.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belberix.client.R;

public class SpecsParamsFragment_ViewBinding implements Unbinder {
  private SpecsParamsFragment target;

  /**
   * The caller supplies source, the root view under which every id must exist.
   */
  @UiThread
  public SpecsParamsFragment_ViewBinding(SpecsParamsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, and the quoted field
    // name appears in the error.
    target.mValidityTv = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mValidityTv'", TextView.class);
    target.mSpecsTv = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'mSpecsTv'", TextView.class);
    target.mManufactureTv = Utils.findRequiredViewAsType(source, R.id.tv_manufacture, "field 'mManufactureTv'", TextView.class);
    target.mPackaingTv = Utils.findRequiredViewAsType(source, R.id.tv_packaing, "field 'mPackaingTv'", TextView.class);
    target.mDocNumTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_doc_num, "field 'mDocNumTv'", TextView.class);
    target.mPrescriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_prescription, "field 'mPrescriptionTv'", TextView.class);
    target.mInsuranceTv = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'mInsuranceTv'", TextView.class);
    target.mDosageTv = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'mDosageTv'", TextView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mUnitTv'", TextView.class);
    target.mContainNumbTv = Utils.findRequiredViewAsType(source, R.id.tv_contain_numb, "field 'mContainNumbTv'", TextView.class);
    target.mReturnDatelineTv = Utils.findRequiredViewAsType(source, R.id.tv_return_dateline, "field 'mReturnDatelineTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecsParamsFragment target = this.target;
    // Because target is nulled on the first call, a repeated unbind() ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment drop its references to the views once they are
    // released.
    target.mValidityTv = null;
    target.mSpecsTv = null;
    target.mManufactureTv = null;
    target.mPackaingTv = null;
    target.mDocNumTv = null;
    target.mPrescriptionTv = null;
    target.mInsuranceTv = null;
    target.mDosageTv = null;
    target.mUnitTv = null;
    target.mContainNumbTv = null;
    target.mReturnDatelineTv = null;
  }
}
