/*
 * Shows three products for one card of the home screen's hot, sale or new row, chosen by page().
 * initView reads page() to build the request, so a subclass changes the card only by overriding
 * page(). onCreateView binds the @BindView field on the root view, and onDestroyView releases it.
 * A successful response's items replace the list.
 */
package com.belberix.client.ui.home;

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
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.ui.base.BaseFragment;

/**
 * One card page of the home's hot, sale and new rows: the products of its row and tab. This is the
 * hot row's first page; HomeCard1Fragment to HomeCard8Fragment name the others (page 1 to 8).
 */
public class HomeCardFragment extends BaseFragment {
    /**
     * The index is page() / 3: pages 0 to 2 give hot, 3 to 5 sale and 6 to 8 new. page() must stay
     * within 0 to 8, because 9 would give index 3, past the end of the array.
     */
    private static final String[] KINDS = {"hot", "sale", "new"};
    Unbinder unbinder;
    @BindView(R.id.rv_home)
    RecyclerView mHomeRv;

    private ProductAdapter mAdapter;

    /** The page: its row is page / 3 and its tab page % 3. */
    protected int page() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_card;
    }

    @Override
    protected void initData() {
        mHomeRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off for this list, so it does not take part in a scrolling
        // parent's nested scroll.
        mHomeRv.setNestedScrollingEnabled(false);
        mHomeRv.setAdapter(mAdapter = new ProductAdapter());
    }

    @Override
    protected void initView() {
        OkGo.<String>get("https://www.shop.example/home-product")
                .tag(this)
                .params("kind", KINDS[page() / 3])
                .params("card", page() % 3)
                .params("per-page", 3)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            mAdapter.setNewData(JSON.parseArray(jsonObj.getString("items"), Collection.class));
                        }
                    }
                });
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
        unbinder.unbind();
    }
}
