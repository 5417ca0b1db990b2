/*
 * Shows the cart of the client whose id is saved in SaveUserInfo, and lets the user check, delete
 * or settle rows. loadData fetches the rows and replaces the adapter data. Every check change ends
 * in showTotals, which recomputes the sums, the settle count and both check-all boxes from the
 * rows' own checked flags. Those flags live only on the Cart objects, so a reload replaces them
 * along with the rows.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belberix.client.R;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Cart;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.cart.CheckoutProductListActivity;
import com.belberix.client.ui.cart.ConfirmOrderActivity;
import com.belberix.client.ui.salesman.home.SelectClientActivity;
import com.belberix.client.util.SaveUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart tab: the client's (a salesman's chosen client's) cart rows, checked, totalled, deleted, settled.
 */
public class CartFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_topbar_client)
    TextView mTopBarClientTv;
    @BindView(R.id.tv_topbar_modify)
    TextView mCartModifyTv;
    @BindView(R.id.ll_cart_normal)
    LinearLayout mNormalLl;
    @BindView(R.id.rl_cart_modify)
    RelativeLayout mModifyRl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_shopping_cart)
    RecyclerView mCartRv;
    @BindView(R.id.cb_check_all_edit)
    CheckBox mCheckAllEditCb;
    @BindView(R.id.cb_check_all)
    CheckBox mCheckAllCb;
    @BindView(R.id.tv_total_price)
    TextView mTotalPriceTv;
    @BindView(R.id.tv_ototal_price)
    TextView mOtotalPriceTv;
    @BindView(R.id.tv_settlement_count)
    TextView mSettelCountTv;
    @BindView(R.id.rl_empty_shop_car)
    RelativeLayout rlEmptyShopCar;
    @BindView(R.id.shopping_cart_layout)
    LinearLayout shoppingCartLayout;

    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    private BaseQuickAdapter<Cart, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initData() {
        mCartRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter comes from CheckoutProductListActivity.adapter with true, so the cart shares
        // its row binding with that screen.
        mCartRv.setAdapter(mAdapter = CheckoutProductListActivity.adapter(mContext, true));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips the row's checked flag in place and redraws just that row.
                // showTotals then brings the sums and check-all boxes in line.
                mAdapter.getItem(position).setChecked(!mAdapter.getItem(position).isChecked());
                mAdapter.notifyItemChanged(position);
                showTotals();
            }
        });
        ((SmartRefreshLayout) refreshLayout).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh runs the same load as opening. In this code the refresh
                // indicator is finished only in the 200 branch of loadData.
                loadData();
            }
        });
    }

    @Override
    protected void initView() {
        // Group 10 is a client, who has no client to pick, so the picker label is hidden; any
        // other group sees it.
        mTopBarClientTv.setVisibility(MallApp.getInstance().getGroupId() == 10 ? View.GONE : View.VISIBLE);
        loadData();
    }

    private void loadData() {
        // The label is set from the saved client name before the request, so a changed name shows
        // at once.
        mTopBarClientTv.setText(SaveUserInfo.getInstance(mContext).getUserInfo("client_name"));
        // The client id is read from saved user info on every call rather than cached here, so a
        // changed saved client takes effect on the next load.
        OkGo.<String>get("https://www.shop.example/cart")
                .tag(this)
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            // The rows sit under the reply's items key. The whole list replaces
                            // the adapter data, and the empty view and the cart layout swap on
                            // whether the list is empty.
                            List<Cart> cartList = JSON.parseArray(jsonObj.getString("items"), Cart.class);
                            mAdapter.setNewData(cartList);
                            refreshLayout.finishRefresh();
                            rlEmptyShopCar.setVisibility(cartList.isEmpty() ? View.VISIBLE : View.GONE);
                            shoppingCartLayout.setVisibility(cartList.isEmpty() ? View.GONE : View.VISIBLE);
                            // Totals are recomputed after the new rows are set, since the old
                            // checks belong to replaced objects.
                            showTotals();
                        }
                    }
                });
    }

    /**
     * Builds a fresh list of checked rows in adapter order on every call; showTotals calls it
     * several times, and each call scans all rows.
     */
    private List<Cart> checkedRows() {
        List<Cart> checked = new ArrayList<>();
        for (Cart cart : mAdapter.getData()) {
            if (cart.isChecked()) {
                checked.add(cart);
            }
        }
        return checked;
    }

    private void showTotals() {
        double total = 0;
        double ototal = 0;
        for (Cart cart : checkedRows()) {
            // Each price string is parsed and multiplied by the count. For example, checked rows
            // "12.50"×2 and "3.00"×1 give 25.0 + 3.0 = 28.0, shown as ¥28.00. A price string that
            // does not parse throws.
            total += Double.parseDouble(cart.getPrice()) * cart.getCount();
            ototal += Double.parseDouble(cart.getOriginal_price()) * cart.getCount();
        }
        mTotalPriceTv.setText(String.format("合计：¥%.2f", total));
        mOtotalPriceTv.setText(String.format("原价：¥%.2f", ototal));
        mSettelCountTv.setText("结算(" + checkedRows().size() + ")");
        // Check-all is on only when there is at least one row and every row is checked. The empty
        // test keeps an empty cart from turning it on through 0 == 0. The edit-mode box mirrors
        // it.
        mCheckAllCb.setChecked(!checkedRows().isEmpty() && checkedRows().size() == mAdapter.getData().size());
        mCheckAllEditCb.setChecked(mCheckAllCb.isChecked());
    }

    /**
     * Sets every row to the given state, redraws the whole list, then lets showTotals resync both
     * boxes.
     */
    private void checkAll(boolean checked) {
        for (Cart cart : mAdapter.getData()) {
            cart.setChecked(checked);
        }
        mAdapter.notifyDataSetChanged();
        showTotals();
    }

    @OnClick(R.id.tv_topbar_client)
    public void onSelectClient() {
        // Request code 1 is not checked on return; onActivityResult reloads for any result, a
        // cancel included.
        startActivityForResult(new Intent(mContext, SelectClientActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    @OnClick(R.id.tv_topbar_modify)
    public void onCartModify() {
        // The edit bar being visible means edit mode is on. Each tap swaps the two bars and the
        // label, so the mode toggles.
        boolean editing = mModifyRl.getVisibility() == View.VISIBLE;
        mModifyRl.setVisibility(editing ? View.GONE : View.VISIBLE);
        mNormalLl.setVisibility(editing ? View.VISIBLE : View.GONE);
        mCartModifyTv.setText(editing ? "编辑" : "完成");
    }

    @OnClick(R.id.cb_check_all)
    public void onCheckAll() {
        // The box has already toggled itself when the click runs, so its new state is applied to
        // every row.
        checkAll(mCheckAllCb.isChecked());
    }

    @OnClick(R.id.cb_check_all_edit)
    public void onCheckAllEdit() {
        checkAll(mCheckAllEditCb.isChecked());
    }

    @OnClick(R.id.tv_cart_delete)
    public void onCartDel() {
        // With nothing checked, a toast asks the user to choose and no request is sent.
        if (checkedRows().isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        // ConfirmOrderActivity.ids turns the checked rows into the cart_ids value. After a 200
        // reply, the cart is fetched again so the deleted rows drop out.
        OkGo.<String>post("https://www.shop.example/cart/delete")
                .tag(this)
                .params("cart_ids", ConfirmOrderActivity.ids(checkedRows()))
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            loadData();
                        }
                    }
                });
    }

    @OnClick(R.id.tv_settlement_count)
    public void onSettlement() {
        if (checkedRows().isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        // fastjson serializes the checked rows into the cart extra, for the order screen to parse.
        startActivity(new Intent(mContext, ConfirmOrderActivity.class).putExtra("cart", JSON.toJSONString(checkedRows())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class returns; onDestroyView unbinds it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
