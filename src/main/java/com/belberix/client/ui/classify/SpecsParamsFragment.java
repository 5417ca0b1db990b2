/*
 * Shows the specs parameters of one product SKU. newInstance stores the server's raw JSON in the
 * arguments, and initView parses it into a ProductSku and writes one labelled line per field.
 * onCreateView keeps the ButterKnife Unbinder, which onDestroyView uses to release the bound
 * views.
 */
package com.belberix.client.ui.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.data.entity.ProductSku;
import com.belberix.client.ui.base.BaseFragment;

/**
 * The specs tab of ProductDetailActivity: the parameters of the product SKU it is given.
 */
public class SpecsParamsFragment extends BaseFragment {

    /**
     * The argument key under which newInstance stores the JSON and initView reads it back.
     */
    private static final String BUNDLE_SKU = "sku";

    @BindView(R.id.tv_validity)
    TextView mValidityTv;
    @BindView(R.id.tv_specs)
    TextView mSpecsTv;
    @BindView(R.id.tv_manufacture)
    TextView mManufactureTv;
    @BindView(R.id.tv_packaing)
    TextView mPackaingTv;
    @BindView(R.id.tv_auth_doc_num)
    TextView mDocNumTv;
    @BindView(R.id.tv_prescription)
    TextView mPrescriptionTv;
    @BindView(R.id.tv_insurance)
    TextView mInsuranceTv;
    @BindView(R.id.tv_dosage)
    TextView mDosageTv;
    @BindView(R.id.tv_unit)
    TextView mUnitTv;
    @BindView(R.id.tv_contain_numb)
    TextView mContainNumbTv;
    @BindView(R.id.tv_return_dateline)
    TextView mReturnDatelineTv;

    /**
     * Set in onCreateView and used in onDestroyView, so it is non-null between those two calls.
     */
    Unbinder unbinder;

    /**
     * The SKU is kept in the arguments as the JSON the server answered.
     */
    public static SpecsParamsFragment newInstance(String sku) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_SKU, sku);
        SpecsParamsFragment fragment = new SpecsParamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_specs_params;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Parses the stored JSON each time the view is created. The fragment must have been built
        // through newInstance, or there is no argument to read.
        ProductSku sku = JSON.parseObject(getArguments().getString(BUNDLE_SKU), ProductSku.class);
        mSpecsTv.setText("规格：" + sku.getSpecs());
        mManufactureTv.setText("生产厂家：" + sku.getManufacture_name());
        // Validity is shown as given here, even when it starts with "0", unlike the detail
        // screen's own line.
        mValidityTv.setText("有效期：" + sku.getValidity());
        mUnitTv.setText("单位：" + sku.getUnit());
        mPackaingTv.setText("包装：" + sku.getPacking());
        mContainNumbTv.setText("件装量：" + sku.getContain_numb());
        mDosageTv.setText("剂型：" + sku.getDosage());
        mDocNumTv.setText("批准文号：" + sku.getAuth_doc_num());
        mPrescriptionTv.setText("处方类型：" + sku.getPrescription());
        mInsuranceTv.setText("医保类型：" + sku.getInsurance());
        mReturnDatelineTv.setText("退货期限：" + sku.getReturn_dateline());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound text views must not be touched until onCreateView binds them
        // again.
        unbinder.unbind();
    }
}
