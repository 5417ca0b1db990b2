/*
 * Builds the home tab. initData chooses the client (group 10) or salesman toolbar, wires the three
 * banners, the headline marquee and the three card rows, and creates the product adapter. initView
 * starts loadData, and every pull to refresh calls it again. loadData sends four independent
 * requests: banners, headlines, four recommended products and the product list. The banner
 * response is split into the slider, promotion and ad rows kept in fields, and the banner click
 * handlers index those same rows by position. The recommended list is indexed the same way by the
 * four fixed product slots.
 */
package com.belberix.client.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.belberix.client.R;
import com.belberix.client.adapter.ProductAdapter;
import com.belberix.client.app.MallApp;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Collection;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.base.BaseFragment;
import com.belberix.client.ui.classify.ProductDetailActivity;
import com.belberix.client.ui.classify.ProductListActivity;
import com.belberix.client.ui.home.ArticleListActivity;
import com.belberix.client.ui.home.ControlProductListActivity;
import com.belberix.client.ui.home.GetCouponListActivity;
import com.belberix.client.ui.home.HomeCard1Fragment;
import com.belberix.client.ui.home.HomeCard2Fragment;
import com.belberix.client.ui.home.HomeCard3Fragment;
import com.belberix.client.ui.home.HomeCard4Fragment;
import com.belberix.client.ui.home.HomeCard5Fragment;
import com.belberix.client.ui.home.HomeCard6Fragment;
import com.belberix.client.ui.home.HomeCard7Fragment;
import com.belberix.client.ui.home.HomeCard8Fragment;
import com.belberix.client.ui.home.HomeCardFragment;
import com.belberix.client.ui.home.HomeWebActivity;
import com.belberix.client.ui.home.SearchHotActivity;
import com.belberix.client.ui.push.PromotionDetailActivity;
import com.belberix.client.ui.salesman.home.SelectClientActivity;
import com.belberix.client.util.GlideApp;
import com.belberix.client.util.SaveUserInfo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tab: banners, headlines, four recommended products, the hot, sale and new card rows and
 * the products. A client searches and scans from the top bar; a salesman sees the client he orders for.
 */
public class PurchaseFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.topbar_10)
    Toolbar mToolbar10;
    @BindView(R.id.topbar_20)
    Toolbar mToolbar20;
    /**
     * Shows the salesman's chosen client; onResume refreshes it each time the tab comes back into
     * view.
     */
    @BindView(R.id.tv_topbar_title)
    TextView mClientNameTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.banner_slider)
    Banner mSliderBanner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_recommend_product_1)
    ImageView mRecommend1Iv;
    @BindView(R.id.iv_recommend_product_2)
    ImageView mRecommend2Iv;
    @BindView(R.id.iv_recommend_product_3)
    ImageView mRecommend3Iv;
    @BindView(R.id.iv_recommend_product_4)
    ImageView mRecommend4Iv;
    @BindView(R.id.banner_recommend_promotion)
    Banner mPromotionBanner;
    @BindView(R.id.iv_hot)
    ImageView mHotIv;
    @BindView(R.id.tl_hot)
    CommonTabLayout mHotTabLayout;
    @BindView(R.id.iv_sale)
    ImageView mSaleIv;
    @BindView(R.id.tl_sale)
    CommonTabLayout mSaleTabLayout;
    @BindView(R.id.iv_new)
    ImageView mNewIv;
    @BindView(R.id.tl_new)
    CommonTabLayout mNewTabLayout;
    @BindView(R.id.banner_ad_mid)
    Banner mAdMidBanner;
    @BindView(R.id.rv_product)
    RecyclerView mProductRv;

    /**
     * Every card row uses these three titles, which are matched by position to the three fragments
     * passed to setCards.
     */
    private String[] mTitles = {"抗感染药", "中成药", "维生素类"};
    /**
     * Created in initData; loadData passes it to loadProducts, so initData must have run before
     * any load.
     */
    private ProductAdapter mAdapter;
    /**
     * Replaced by each successful recommend response; goProduct checks its size before indexing.
     */
    private List<Collection> mRecommends = new ArrayList<>();
    //轮播、促销、广告 banner 的行
    private JSONArray mSliders = new JSONArray();
    /**
     * The slider, promotion and ad rows are rebuilt together on each banner response, and each is
     * kept in the same order as the images its banner shows.
     */
    private JSONArray mPromotions = new JSONArray();
    private JSONArray mAds = new JSONArray();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_purchase;
    }

    @Override
    protected void initData() {
        // Group 10 gets the toolbar with the search field and scanner; any other group gets the
        // one with the client name.
        boolean isClient = MallApp.getInstance().getGroupId() == 10;
        mToolbar10.setVisibility(isClient ? View.VISIBLE : View.GONE);
        mToolbar20.setVisibility(isClient ? View.GONE : View.VISIBLE);
        // One loader is shared by all three banners; it loads any path through Glide with a
        // placeholder.
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideApp.with(context)
                        .load(path)
                        .placeholder(R.drawable.ic_default_image)
                        .into(imageView);
            }
        };
        mSliderBanner.setImageLoader(imageLoader).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position equals the row index in mSliders because pics() keeps the
                // row order.
                openWeb(mSliders.getJSONObject(position));
            }
        });
        mAdMidBanner.setImageLoader(imageLoader).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                openWeb(mAds.getJSONObject(position));
            }
        });
        mPromotionBanner.setImageLoader(imageLoader).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Promotion clicks go through openPromotion, which checks the position against the
                // row count.
                openPromotion(position);
            }
        });
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Every headline opens the same article list, whatever its position.
                startActivity(new Intent(mContext, ArticleListActivity.class));
            }
        });
        setCards(mHotTabLayout, R.id.fl_hot, new HomeCardFragment(), new HomeCard1Fragment(), new HomeCard2Fragment());
        setCards(mSaleTabLayout, R.id.fl_sale, new HomeCard3Fragment(), new HomeCard4Fragment(), new HomeCard5Fragment());
        setCards(mNewTabLayout, R.id.fl_new, new HomeCard6Fragment(), new HomeCard7Fragment(), new HomeCard8Fragment());
        mProductRv.setLayoutManager(new LinearLayoutManager(mContext));
        mProductRv.setNestedScrollingEnabled(false);
        mProductRv.setAdapter(mAdapter = new ProductAdapter());
    }

    /**
     * Pairs each of the three titles with the fragment at the same position in cards and attaches
     * them to the given container. Each call has to pass exactly three fragments, one per title.
     */
    private void setCards(CommonTabLayout tabLayout, int containerId, Fragment... cards) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) {
            tabEntities.add(new TabEntity(title, 0, 0));
        }
        tabLayout.setTabData(tabEntities, getActivity(), containerId, new ArrayList<>(Arrays.asList(cards)));
    }

    @Override
    protected void initView() {
        // Loads once when the view is set up; each pull to refresh then calls loadData again.
        loadData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a client chosen in SelectClientActivity appears as soon as that
        // screen closes.
        mClientNameTv.setText(clientName(mContext));
    }

    private void loadData() {
        //banner
        OkGo.<String>get("https://www.shop.example/banner").tag(this).execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (response.code() == 200) {
                    JSONArray items = JSON.parseObject(response.body()).getJSONArray("items");
                    // Cleared first so that a refresh replaces the rows instead of appending
                    // duplicates.
                    mSliders.clear();
                    mPromotions.clear();
                    mAds.clear();
                    for (int i = 0; i < items.size(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        // "slider" and "promotion" go to their own rows, and any other position,
                        // including none, goes to the ads. For example, positions slider,
                        // promotion, mid, slider give rows of 2, 1 and 1.
                        String position = item.getString("position");
                        ("slider".equals(position) ? mSliders : "promotion".equals(position) ? mPromotions : mAds).add(item);
                    }
                    // Images are rebuilt from the rows just filled, so each banner position maps
                    // back to its row.
                    mSliderBanner.setImages(pics(mSliders)).start();
                    mPromotionBanner.setImages(pics(mPromotions)).start();
                    mAdMidBanner.setImages(pics(mAds)).start();
                }
            }
        });
        //头条
        OkGo.<String>get("https://www.shop.example/article").tag(this)
                .params("category", "学术专区")
                .params("per-page", 5)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Asks for five items of the "学术专区" category, and the marquee shows their
                        // titles in that order.
                        if (response.code() == 200) {
                            JSONArray items = JSON.parseObject(response.body()).getJSONArray("items");
                            List<String> titles = new ArrayList<>();
                            for (int i = 0; i < items.size(); i++) {
                                titles.add(items.getJSONObject(i).getString("title"));
                            }
                            marqueeView.startWithList(titles);
                        }
                    }
                });
        //推荐商品
        OkGo.<String>get("https://www.shop.example/home-product").tag(this)
                .params("recommend", 1)
                .params("per-page", 4)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            // Four items are requested, one for each of the four fixed image
                            // slots.
                            mRecommends = JSON.parseArray(JSON.parseObject(response.body()).getString("items"), Collection.class);
                            ImageView[] recommendIvs = {mRecommend1Iv, mRecommend2Iv, mRecommend3Iv, mRecommend4Iv};
                            // Runs over the returned items, so with three items the fourth slot
                            // keeps what it had and goProduct(3) does nothing.
                            for (int i = 0; i < mRecommends.size(); i++) {
                                GlideApp.with(mContext)
                                        .load("https://img.shop.example/" + mRecommends.get(i).getPic())
                                        .placeholder(R.drawable.ic_default_image)
                                        .into(recommendIvs[i]);
                                // The title under the picture.
                                ((TextView) ((ViewGroup) recommendIvs[i].getParent()).getChildAt(1)).setText(mRecommends.get(i).getTitle());
                            }
                        }
                    }
                });
        // The product list loads together with the other requests; its callback is the only place
        // where the pull to refresh is finished.
        loadProducts(this, mContext, mAdapter, refreshLayout);
    }

    /** The client the salesman orders for, or the hint to choose one. */
    static String clientName(Context context) {
        // Reads the client name saved under "client_name"; a null or empty value gives the hint to
        // choose a client.
        String clientName = SaveUserInfo.getInstance(context).getUserInfo("client_name");
        return TextUtils.isEmpty(clientName) ? "请选择客户" : clientName;
    }

    /** Loads the home's products into the adapter and ends the pull to refresh. */
    static void loadProducts(Object tag, Context context, final ProductAdapter adapter, final RefreshLayout refreshLayout) {
        // Static and given its tag, context and views as arguments, so it does not read this
        // fragment's fields. The refresh indicator is finished only on a 200 response.
        OkGo.<String>get("https://www.shop.example/home-product").tag(tag).execute(new StringDialogCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (response.code() == 200) {
                    // Replaces the adapter's whole list rather than appending to it.
                    adapter.setNewData(JSON.parseArray(JSON.parseObject(response.body()).getString("items"), Collection.class));
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private static List<String> pics(JSONArray banners) {
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            // Each banner's "pic" is appended to the image host prefix, keeping the row order.
            pics.add("https://img.shop.example/" + banners.getJSONObject(i).getString("pic"));
        }
        return pics;
    }

    private void openWeb(JSONObject banner) {
        // The banner's "url" is sent under the "id" extra that HomeWebActivity receives.
        startActivity(new Intent(mContext, HomeWebActivity.class).putExtra("id", banner.getString("url")));
    }

    private void openPromotion(int position) {
        // Ignores positions beyond the current promotion rows, for example before the first banner
        // response arrives or when it had no promotions.
        if (position < mPromotions.size()) {
            startActivity(new Intent(mContext, PromotionDetailActivity.class)
                    .putExtra("promotion_id", mPromotions.getJSONObject(position).getIntValue("promotion_id")));
        }
    }

    private void goProduct(int position) {
        // Positions beyond the loaded recommendations are ignored; with two items, taps on slots 3
        // and 4 do nothing.
        if (position < mRecommends.size()) {
            startActivity(new Intent(mContext, ProductDetailActivity.class)
                    .putExtra("product_sku_id", mRecommends.get(position).getProduct_sku_id()));
        }
    }

    @OnClick(R.id.tv_topbar_title)
    public void onClientList() {
        startActivity(new Intent(mContext, SelectClientActivity.class));
    }

    @OnClick(R.id.edt_topbar_title)
    public void onGoSearch() {
        startActivity(new Intent(mContext, SearchHotActivity.class).putExtra("from", "product_list"));
    }

    @OnClick(R.id.iv_topbar_left)
    public void openScan() {
        startActivity(new Intent(mContext, ZxingCustomActivity.class));
    }

    @OnClick(R.id.ll_recommend_product_1)
    public void onGoProduct1() {
        goProduct(0);
    }

    @OnClick(R.id.ll_recommend_product_2)
    public void onGoProduct2() {
        goProduct(1);
    }

    @OnClick(R.id.ll_recommend_product_3)
    public void onGoProduct3() {
        goProduct(2);
    }

    @OnClick(R.id.ll_recommend_product_4)
    public void onGoProduct4() {
        goProduct(3);
    }

    @OnClick(R.id.ll_promotion)
    public void onPromotion() {
        // The promotion entry always opens the first promotion row, if there is one.
        openPromotion(0);
    }

    @OnClick(R.id.ll_new_product)
    public void onNewProduct() {
        // Uses the same "new" list as the image on the new-products card row.
        openProductList("new");
    }

    @OnClick(R.id.ll_get_coupon)
    public void onGetCoupon() {
        startActivity(new Intent(mContext, GetCouponListActivity.class));
    }

    @OnClick(R.id.ll_control_product)
    public void onControlProduct() {
        startActivity(new Intent(mContext, ControlProductListActivity.class));
    }

    @OnClick(R.id.iv_hot)
    public void onHot() {
        openProductList("hot");
    }

    @OnClick(R.id.iv_sale)
    public void onSale() {
        openProductList("sale");
    }

    @OnClick(R.id.iv_new)
    public void onNew() {
        openProductList("new");
    }

    /** Opens the product list of that kind (hot, sale or new). */
    private void openProductList(String kind) {
        // The kind travels in the "kind" extra; this fragment passes "hot", "sale" or "new".
        startActivity(new Intent(mContext, ProductListActivity.class).putExtra("kind", kind));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Bound to the root view created by the base class.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base teardown, releasing the view references.
        unbinder.unbind();
    }
}
