/*
 * Builds the filter drawer for ProductListActivity. Four tag groups map by index to the fields,
 * flowLayouts, allTvs and unfolded arrays, and the onXxxAll handlers pass the matching index to
 * fold. initView fetches the tag groups into tags and draws each group. A tag click stores or
 * removes that field's value in choices and redraws the strip of chosen tags. The manufacturer is
 * picked in ProductFilterTwoFragment, which calls setManufacture. Reset clears choices, and OK
 * hands them to the activity's filter.
 */
package com.belberix.client.ui.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.TextTagAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.ui.base.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product list's filter drawer: tag groups from the server with one choice each, folded to
 * three tags until "全部", and the manufacturer from ProductFilterTwoFragment. OK filters the list.
 */
public class ProductFilterFragment extends BaseFragment {

    @BindView(R.id.tfl_tag)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_dosage_all)
    TextView mDosageAllTv;
    @BindView(R.id.tfl_dosage)
    TagFlowLayout mDosageFlowLayout;
    @BindView(R.id.tv_chinese_medicine_all)
    TextView mChineseMedicineAllTv;
    @BindView(R.id.tfl_chinese_medicine)
    TagFlowLayout mChineseMedicineFlowLayout;
    @BindView(R.id.tv_prescription_all)
    TextView mPrescriptionAllTv;
    @BindView(R.id.tfl_prescription)
    TagFlowLayout mPrescriptionFlowLayout;
    @BindView(R.id.tv_insurance_all)
    TextView mInsuranceAllTv;
    @BindView(R.id.tfl_insurance)
    TagFlowLayout mInsuranceFlowLayout;
    @BindView(R.id.tv_manufacture_all)
    TextView mManufactureAllTv;

    //各组筛选的字段名，与下面的标签栏和全部按钮同序
    private String[] fields = {"dosage", "chinese_medicine", "prescription", "insurance"};
    /**
     * Filled in initData in the same order as fields, so flowLayouts[i] shows the tags of
     * fields[i].
     */
    private TagFlowLayout[] flowLayouts;
    /**
     * Also ordered like fields. Each text view toggles between "全部" and "收起" for its group.
     */
    private TextView[] allTvs;
    /**
     * One flag per group, all false at first, so every group starts folded to three tags.
     */
    private boolean[] unfolded = new boolean[4];
    //服务器给的各组标签
    JSONObject tags;
    //选中的标签，字段名到值
    private Map<String, String> choices = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_filter;
    }

    @Override
    protected void initData() {
        // Built in initData from the bound views. The order here must stay the same as in fields.
        flowLayouts = new TagFlowLayout[]{mDosageFlowLayout, mChineseMedicineFlowLayout, mPrescriptionFlowLayout, mInsuranceFlowLayout};
        allTvs = new TextView[]{mDosageAllTv, mChineseMedicineAllTv, mPrescriptionAllTv, mInsuranceAllTv};
        for (int i = 0; i < fields.length; i++) {
            final String field = fields[i];
            // Allows at most one selected tag per group, so choices holds at most one value per
            // field.
            flowLayouts[i].setMaxSelectCount(1);
            flowLayouts[i].setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // By the time the listener runs, the view's selected state is the new one.
                    // Selecting puts the tag text under the field and replaces any earlier value,
                    // while deselecting removes the field. In a LinkedHashMap a replaced value
                    // keeps the key's original position in the strip.
                    if (view.isSelected()) {
                        choices.put(field, ((TextView) view).getText().toString());
                    } else {
                        choices.remove(field);
                    }
                    showChoices();
                    return true;
                }
            });
        }
    }

    @Override
    protected void initView() {
        OkGo.<String>get("https://www.shop.example/product/filter")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // Kept in the package-visible tags field because
                            // ProductFilterTwoFragment reads its "manufacture_name" array from
                            // here.
                            tags = JSON.parseObject(response.body());
                            for (int i = 0; i < fields.length; i++) {
                                showTags(i);
                            }
                        }
                    }
                });
    }

    //显示该组标签，收起时只显示前三个
    private void showTags(int i) {
        // Folded groups show at most three tags. With five tags the first three appear, and with
        // two tags both appear because of the Math.min.
        List<String> all = tags.getJSONArray(fields[i]).toJavaList(String.class);
        List<String> shown = unfolded[i] ? all : all.subList(0, Math.min(3, all.size()));
        TagAdapter<String> adapter = new TextTagAdapter<>(shown);
        flowLayouts[i].setAdapter(adapter);
        // Restores the highlight after the adapter is replaced. indexOf gives -1 when the group
        // has no choice or when the chosen value is folded out of the first three, and the choice
        // itself stays in choices either way.
        adapter.setSelectedList(Collections.singleton(shown.indexOf(choices.get(fields[i]))));
        allTvs[i].setText(unfolded[i] ? "收起" : "全部");
    }

    private void fold(int i) {
        unfolded[i] = !unfolded[i];
        showTags(i);
    }

    private void showChoices() {
        // Rebuilt from the map's values in insertion order, including the manufacturer once one
        // has been chosen.
        mTagFlowLayout.setAdapter(new TextTagAdapter<>(new ArrayList<>(choices.values())));
    }

    //ProductFilterTwoFragment选中的厂家
    void setManufacture(String name) {
        // Uses the same "manufacture_name" key that ProductFilterTwoFragment reads from tags, and
        // the value is sent with the other choices on OK.
        choices.put("manufacture_name", name);
        mManufactureAllTv.setText(name);
        showChoices();
    }

    @OnClick(R.id.ll_dosage)
    public void onDosageAll() {
        fold(0);
    }

    @OnClick(R.id.ll_chinese_medicine)
    public void onChineseMedicineAll() {
        fold(1);
    }

    @OnClick(R.id.ll_prescription)
    public void onPrescriptionAll() {
        fold(2);
    }

    @OnClick(R.id.ll_insurance)
    public void onInsuranceAll() {
        fold(3);
    }

    @OnClick(R.id.ll_manufacture)
    public void onManufactureAll() {
        // The target lets the second fragment read tags and call setManufacture. This fragment is
        // hidden rather than removed, so its choices survive. The back stack entry lets a pop undo
        // the whole transaction.
        ProductFilterTwoFragment fragment = new ProductFilterTwoFragment();
        fragment.setTargetFragment(this, 0);
        getFragmentManager().beginTransaction().hide(this).add(R.id.drawer_content, fragment).addToBackStack(null).commit();
    }

    @OnClick(R.id.tv_filter_reset)
    public void onReset() {
        // Clears every choice, including the manufacturer, and redraws the groups to drop their
        // highlights. Fold states are kept, and the product list only changes on OK.
        choices.clear();
        mManufactureAllTv.setText("全部");
        for (int i = 0; i < fields.length; i++) {
            showTags(i);
        }
        showChoices();
    }

    /**
     * Assumes the host activity is ProductListActivity, which copies the map it receives.
     */
    @OnClick(R.id.tv_filter_ok)
    public void onOK() {
        ((ProductListActivity) getActivity()).filter(choices);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
