/*
 * Pairs a location reading with a client list so that a sign-in can be posted. initView calls
 * onLocation, which stores the last GPS fix in mLocation and a display address in mAddress, while
 * initData loads the clients into the list. Tapping a client calls sign, which reads both fields,
 * so a sign-in carries the fix last read, not a fresh one. The re-locate button runs onLocation
 * again to refresh them. With no fix, sign stops with a toast and posts nothing.
 */
package com.belberix.client.ui.salesman.me;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Client;
import com.belberix.client.ui.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Visit sign-in: the place where the salesman stands (the device's last GPS fix) and his clients;
 * a tapped client is signed in at that place.
 */
public class SignActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitleTv;
    @BindView(R.id.tv_topbar_right)
    TextView mRightTv;
    @BindView(R.id.tv_loc_address)
    TextView mLocAddressTv;
    @BindView(R.id.rv_client)
    RecyclerView mClientRv;

    private BaseQuickAdapter<Client, BaseViewHolder> mAdapter;
    /**
     * Null until onLocation finds a fix, and set back to null when a later attempt finds none;
     * sign checks it before posting.
     */
    private Location mLocation;
    /**
     * Coordinates or geocoded address for mLocation; an early return in onLocation leaves the
     * previous value here, but sign then refuses because mLocation is null.
     */
    private String mAddress;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initData() {
        mClientRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Client names reuse the search-keyword item layout; only the name is shown.
        mClientRv.setAdapter(mAdapter = new BaseQuickAdapter<Client, BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, Client item) {
                helper.setText(R.id.tv_keyword, item.getName());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sign(mAdapter.getItem(position));
            }
        });
        // The clients load once at creation; the body is a bare JSON array, and an answer other
        // than 200 leaves the list empty.
        OkGo.<String>get("https://www.mall.example/salesman/client-list")
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            mAdapter.setNewData(JSON.parseArray(response.body(), Client.class));
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        mTitleTv.setText("拜访签到");
        mRightTv.setText("签到记录");
        // The position is read as soon as the screen is set up, so a fix is usually at hand before
        // a client is tapped.
        onLocation();
    }

    /**
     * Takes the device's last GPS fix and shows its address (its coordinates where the platform
     * knows no address).
     */
    @OnClick(R.id.tv_re_loc)
    public void onLocation() {
        // getLastKnownLocation only returns a fix the system already holds and does not start GPS,
        // so it can be null when GPS has none cached.
        mLocation = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (mLocation == null) {
            mLocAddressTv.setText("定位失败，请重新定位");
            return;
        }
        // Fallback text is "lat,lng", e.g. "31.23,121.47"; it stays when the geocoder throws or
        // finds no address.
        mAddress = mLocation.getLatitude() + "," + mLocation.getLongitude();
        try {
            // Asks for at most one address; Geocoder throws IOException when its lookup service
            // can't be reached.
            List<Address> addresses = new Geocoder(mContext).getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // Only the first line of that address is kept.
                mAddress = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mLocAddressTv.setText(mAddress);
    }

    private void sign(Client client) {
        // Stops a tap made before any fix, or after a re-locate that found none.
        if (mLocation == null) {
            ToastUtils.showShort("定位失败，请重新定位");
            return;
        }
        OkGo.<String>post("https://www.mall.example/salesman-sign")
                .tag(this)
                .params("client_id", client.getId())
                .params("client_name", client.getName())
                .params("latitude", mLocation.getLatitude())
                .params("longitude", mLocation.getLongitude())
                .params("address", mAddress)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The POST reports success with 201 Created; any other code shows no
                        // success toast.
                        if (response.code() == 201) {
                            ToastUtils.showShort("签到成功");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_right)
    public void onGoSignHistory() {
        startActivity(new Intent(mContext, SignHistoryActivity.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }
}
