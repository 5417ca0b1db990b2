/*
 * Builds a salesman's "我的" tab. A fixed list of entries is shown in a RecyclerView, and tapping
 * row n opens the screen class stored in ENTRIES[n]. A profile request then fills the avatar, the
 * name and the department tags. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView through the shared unbinder.
 */
package com.belberix.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.adapter.TextTagAdapter;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.User;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.me.SettingActivity;
import com.belberix.client.ui.salesman.me.AreaRecruitListActivity;
import com.belberix.client.ui.salesman.me.BonusManageActivity;
import com.belberix.client.ui.salesman.me.ClientReturnActivity;
import com.belberix.client.ui.salesman.me.MyClientListActivity;
import com.belberix.client.ui.salesman.me.MyReportActivity;
import com.belberix.client.ui.salesman.me.ProductManageActivity;
import com.belberix.client.util.GlideApp;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The salesman's me tab: his avatar, name and departments, and an entry for each of his screens.
 */
public class MySalesmanFragment extends BaseFragment {
    /** The entries of rv_me, a title and the screen it opens each. */
    private static final Object[][] ENTRIES = {
            {"我的客户", MyClientListActivity.class},
            {"客户回款", ClientReturnActivity.class},
            {"奖金管理", BonusManageActivity.class},
            {"区域招商", AreaRecruitListActivity.class},
            {"我的报表", MyReportActivity.class},
            {"商品管理", ProductManageActivity.class},
    };
    /**
     * Set in onCreateView and released in onDestroyView; a view must be created before it can be
     * destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatarCiv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.flowlayout_dep)
    TagFlowLayout mDepTfl;
    @BindView(R.id.rv_me)
    RecyclerView mMeRv;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_salesman;
    }

    @Override
    protected void initData() {
        mMeRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses the search-hot item layout; only the title string in item[0] is shown.
        BaseQuickAdapter<Object[], BaseViewHolder> adapter = new BaseQuickAdapter<Object[], BaseViewHolder>(R.layout.item_search_hot) {
            @Override
            protected void convert(BaseViewHolder helper, Object[] item) {
                helper.setText(R.id.tv_keyword, (String) item[0]);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's position indexes ENTRIES directly, because the adapter holds
                // the rows in the same order. For example, position 2 opens BonusManageActivity.
                startActivity(new Intent(mContext, (Class<?>) ENTRIES[position][1]));
            }
        });
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
        // before the adapter gets it.
        adapter.setNewData(new ArrayList<>(Arrays.asList(ENTRIES)));
        mMeRv.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // The result is applied only when the response code is 200; other codes leave the views at
        // their defaults.
        OkGo.<String>get("https://www.shop-api.example/user/profile").tag(this).execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (response.code() == 200) {
                    JSONObject jsonObj = JSON.parseObject(response.body());
                    // user_info is read as a string and parsed again into a User.
                    User user = JSON.parseObject(jsonObj.getString("user_info"), User.class);
                    // The stored picture name is appended to the image host prefix; a placeholder
                    // shows until the image loads.
                    GlideApp.with(mContext)
                            .load("https://img.shop.example/" + user.getPic())
                            .placeholder(R.drawable.ic_default_image)
                            .into(mAvatarCiv);
                    mNameTv.setText(user.getName());
                    // Department names come from salesman_info.dep_list, in order, and become one
                    // tag each.
                    JSONArray depArray = JSON.parseObject(jsonObj.getString("salesman_info")).getJSONArray("dep_list");
                    List<String> depNames = new ArrayList<>();
                    for (int i = 0; i < depArray.size(); i++) {
                        depNames.add(depArray.getJSONObject(i).getString("name"));
                    }
                    mDepTfl.setAdapter(new TextTagAdapter<>(depNames));
                }
            }
        });
    }

    @OnClick(R.id.iv_setting)
    public void onSetting() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Bound here, after the base class has inflated the root view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown, so the bound view fields are no longer tied to the
        // destroyed view.
        unbinder.unbind();
    }
}
