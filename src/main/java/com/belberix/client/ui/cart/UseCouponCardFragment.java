/*
 * One coupon list tab inside UseCouponListActivity, built by newInstance with the order's cart ids
 * and a usable flag. initView asks the server for coupons for those cart ids, sending usable as 1
 * or 0, and shows the "items" of a 200 reply through CouponCardFragment's adapter. Only the usable
 * tab gets a click listener. A tap sets RESULT_OK with the coupon's id and name on the hosting
 * activity and closes it, and ConfirmOrderActivity receives the result under request code 2.
 */
package com.belberix.client.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Coupon;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.me.CouponCardFragment;
import com.belberix.client.util.SaveUserInfo;

/**
 * A tab of UseCouponListActivity: the coupons the order's total reaches (usable, a tap chooses) or not.
 */
public class UseCouponCardFragment extends BaseFragment {

    @BindView(R.id.rv_coupon)
    RecyclerView mCouponRv;

    Unbinder unbinder;
    private BaseQuickAdapter<Coupon, BaseViewHolder> mAdapter;

    /**
     * Use this rather than the constructor: initData and initView read cart_ids and usable from
     * the arguments, and getArguments() returns null if they were never set.
     */
    public static UseCouponCardFragment newInstance(String cartIds, boolean usable) {
        Bundle args = new Bundle();
        args.putString("cart_ids", cartIds);
        args.putBoolean("usable", usable);
        UseCouponCardFragment fragment = new UseCouponCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_card;
    }

    @Override
    protected void initData() {
        mCouponRv.setLayoutManager(new LinearLayoutManager(mContext));
        mCouponRv.setAdapter(mAdapter = CouponCardFragment.adapter());
        if (getArguments().getBoolean("usable")) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The result goes on the activity, not the fragment, because the activity is
                    // what ConfirmOrderActivity started for a result.
                    getActivity().setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("coupon_id", mAdapter.getItem(position).getId())
                            .putExtra("coupon_name", mAdapter.getItem(position).getName()));
                    // Finishing the host delivers the chosen coupon to ConfirmOrderActivity's
                    // onActivityResult.
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected void initView() {
        OkGo.<String>get("https://www.shop.example/order/coupon")
                .tag(this)
                .params("cart_ids", getArguments().getString("cart_ids"))
                .params("usable", getArguments().getBoolean("usable") ? 1 : 0)
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            mAdapter.setNewData(JSON.parseArray(JSON.parseObject(response.body()).getString("items"), Coupon.class));
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the superclass has inflated the view and before
        // onViewCreated calls initData, which uses mCouponRv.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, so the bound view references are cleared once the view is gone.
        unbinder.unbind();
    }
}
