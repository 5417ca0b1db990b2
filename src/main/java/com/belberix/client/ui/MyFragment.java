/*
 * Shows the signed-in user's profile summary on a tab and sends taps on its rows to other screens.
 * onCreateView binds the views with Butter Knife. initView then starts one GET request, whose JSON
 * reply fills the avatar, name, credit, balance and coupon count. Each @OnClick method starts an
 * activity, and the three order-status rows add a "position" extra. The unbinder kept at creation
 * is released in onDestroyView, which nulls the bound fields.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.User;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.me.CollectionListActivity;
import com.belberix.client.ui.me.CouponListActivity;
import com.belberix.client.ui.me.CreditBillListActivity;
import com.belberix.client.ui.me.HistoryBuyListActivity;
import com.belberix.client.ui.me.InvitingCollActivity;
import com.belberix.client.ui.me.LackProductListActivity;
import com.belberix.client.ui.me.OrderListActivity;
import com.belberix.client.ui.me.ReturnProductListActivity;
import com.belberix.client.ui.me.SettingActivity;
import com.belberix.client.ui.me.SuggestionActivity;
import com.belberix.client.util.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores its string parameter.
     */
    private static final String BUNDLE_ARGS = "bundle_args";
    /**
     * Set in onCreateView; onDestroyView needs it to be non-null.
     */
    Unbinder unbinder;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatarCiv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_credit)
    TextView mCreditTv;
    @BindView(R.id.tv_balance)
    TextView mBalanceTv;
    @BindView(R.id.stv_coupon)
    SuperTextView mCouponStv;
    @BindView(R.id.stv_suggestion)
    SuperTextView stvSuggestion;


    /**
     * Puts params into the arguments bundle instead of a constructor, because the system restores
     * arguments when it re-creates the fragment.
     */
    public static MyFragment newInstance(String params) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_ARGS, params);
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        // The suggestion row is bound as a field only, with no @OnClick, so its click handling is
        // attached here; stvSuggestion must already be bound when this runs.
        stvSuggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SuggestionActivity.class));
            }
        });
    }

    @Override
    protected void initView() {
        loadData();
    }

    private void loadData() {
        // Tagging the request with this fragment lets OkGo cancel it by that tag. The reply goes
        // to StringDialogCallback, whose own onSuccess runs first.
        OkGo.<String>get("https://www.store.example/user/profile").tag(this).execute(new StringDialogCallback(mContext) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                // Only an HTTP 200 reply updates the views; any other code leaves them unchanged.
                if (response.code() == 200) {
                    // The body holds user_info and client_info as nested JSON values, and each is
                    // parsed again from its string form.
                    JSONObject jsonObj = JSON.parseObject(response.body());
//                    解析用户数据
                    User user = JSON.parseObject(jsonObj.getString("user_info"), User.class);
                    // The avatar URL is a fixed image host joined with the user's pic path, and
                    // the placeholder drawable shows while the image loads.
                    GlideApp.with(mContext)
                            .load("https://img.store.example/" + user.getPic())
                            .placeholder(R.drawable.ic_default_image)
                            .into(mAvatarCiv);
                    JSONObject clientObj = JSON.parseObject(jsonObj.getString("client_info"));
                    mNameTv.setText(clientObj.getString("name"));
                    // Server values are shown as returned with a unit appended, so a credit of 500
                    // displays as 500元 and a coupon_count of 3 as 3张.
                    mCreditTv.setText(clientObj.getString("credit") + "元");
                    mBalanceTv.setText(clientObj.getString("balance") + "元");
                    mCouponStv.setRightString(clientObj.getString("coupon_count") + "张");
                }
            }
        });
    }

    @OnClick(R.id.iv_setting)
    public void onSetting() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * The three status rows pass position 1, 2 and 3 to OrderListActivity. onOrderAll passes no
     * extra, so that screen falls back to whatever default it reads.
     */
    @OnClick(R.id.ll_order_status_10)
    public void onOrder10() {
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("position", 1));
    }

    @OnClick(R.id.ll_order_status_20)
    public void onOrder40() {
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("position", 2));
    }

    @OnClick(R.id.ll_order_status_40)
    public void onOrder100() {
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("position", 3));
    }

    @OnClick(R.id.ll_return_goods)
    public void onReturnGoods() {
        startActivity(new Intent(mContext, ReturnProductListActivity.class));
    }

    @OnClick(R.id.stv_lack_product)
    public void onLackProduct() {
        startActivity(new Intent(mContext, LackProductListActivity.class));
    }

    @OnClick(R.id.stv_history_buy)
    public void onHistoryBuy() {
        startActivity(new Intent(mContext, HistoryBuyListActivity.class));
    }

    /**
     * stv_coupon is both a bound field, whose right-hand text shows the count, and a click target.
     */
    @OnClick(R.id.stv_coupon)
    public void onCoupon() {
        startActivity(new Intent(mContext, CouponListActivity.class));
    }

    @OnClick(R.id.stv_credit_bill)
    public void onCreditBill() {
        startActivity(new Intent(mContext, CreditBillListActivity.class));
    }

    @OnClick(R.id.ll_order_all)
    public void onOrderAll() {
        startActivity(new Intent(mContext, OrderListActivity.class));
    }

    @OnClick(R.id.stv_collection)
    public void onCollection() {
        startActivity(new Intent(mContext, CollectionListActivity.class));
    }

    @OnClick(R.id.stv_inviting_colleagues)
    public void onInvitingColleagues() {
        startActivity(new Intent(mContext, InvitingCollActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super so the root view exists; it sets every @BindView field and
        // attaches every @OnClick listener.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields and detaches the @OnClick listeners; calling it again
        // would throw IllegalStateException.
        unbinder.unbind();
    }
}
