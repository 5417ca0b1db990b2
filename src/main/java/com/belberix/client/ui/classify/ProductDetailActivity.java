/*
 * Loads one product SKU by the id in the intent and lays it out. initData reads the id and gives
 * the banner a Glide loader. initView then fetches the SKU, and on a 200 answer it stores it in
 * mSku, fills the views through showSku and builds the single specs tab from the same raw body.
 * The click handlers post the SKU to the cart or the collection, or open the cart, coupon list or
 * promotion screens. Handlers that read mSku rely on that fetch having succeeded first.
 */
package com.belberix.client.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Coupon;
import com.belberix.client.data.entity.ProductSku;
import com.belberix.client.data.entity.TabEntity;
import com.belberix.client.ui.MainActivity;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.home.GetCouponListActivity;
import com.belberix.client.ui.push.PromotionDetailActivity;
import com.belberix.client.util.GlideApp;
import com.belberix.client.util.SaveUserInfo;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The product SKU of the "product_sku_id" extra: its pictures, prices, coupons, promotions and, in
 * the specs tab, its parameters. The SKU can be added to the cart or to the collection.
 */
public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    public TextView mTopBarTitleTv;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_manufacture)
    TextView mManufactureTv;
    @BindView(R.id.tv_spec)
    TextView mSpecTv;
    @BindView(R.id.tv_validity)
    public TextView mValidityTv;
    @BindView(R.id.tv_unit)
    public TextView mUnitTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;
    @BindView(R.id.tv_oprice)
    public TextView mOpriceTv;
    @BindView(R.id.rl_coupon)
    public RelativeLayout mCouponRl;
    @BindView(R.id.tv_coupon_1)
    public TextView mCoupon1Tv;
    @BindView(R.id.tv_coupon_2)
    public TextView mCoupon2Tv;
    @BindView(R.id.rl_promotion)
    public RelativeLayout mPromotionRl;
    @BindView(R.id.tv_promotion_category_1)
    public TextView mPromotionCategory1Tv;
    @BindView(R.id.tv_promotion_title_1)
    public TextView mPromotionTitle1Tv;
    @BindView(R.id.tv_promotion_category_2)
    public TextView mPromotionCategory2Tv;
    @BindView(R.id.tv_promotion_title_2)
    public TextView mPromotionTitle2Tv;
    @BindView(R.id.tl)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.iv_cart)
    public ImageView mCartIconIv;
    @BindView(R.id.iv_collection)
    ImageView mCollectionIv;
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    @BindView(R.id.ll_coupon_sale)
    LinearLayout llCouponSale;
    @BindView(R.id.tv_add_cart)
    TextView mAddCartTv;

    private String[] mTitles = {"规格参数"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the intent in initData and used in the fetch URL, the cart and collection posts
     * and the coupon list extra.
     */
    private int product_sku_id;
    /**
     * Null until the SKU has loaded; the coupon, promotion and collection views need it.
     */
    protected ProductSku mSku;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is absent, so the request then asks for
        // ".../product-sku/0".
        product_sku_id = getIntent().getIntExtra("product_sku_id", 0);
        // The loader has to be in place before showSku calls start() on the banner, because the
        // banner uses it to draw each image URL.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide shows the default image until the real picture has loaded.
                GlideApp.with(context)
                        .load(path)
                        .placeholder(R.drawable.ic_default_image)
                        .into(imageView);
            }
        });
    }

    @Override
    protected void initView() {
        mTopBarTitleTv.setText("商品详情");
        // The tag groups this request under the activity in OkGo, which lets requests be cancelled
        // by tag.
        OkGo.<String>get("https://www.shop.example/product-sku/" + product_sku_id)
                .tag(this)
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only 200 counts as success. Any other code leaves mSku null, the views
                        // unfilled and no specs tab.
                        if (response.code() == 200) {
                            mSku = JSON.parseObject(response.body(), ProductSku.class);
                            showSku();
                            // The specs tab shows the parameters of the same answer.
                            for (int i = 0; i < mTitles.length; i++) {
                                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
                            }
                            // The fragment gets the raw JSON string rather than the parsed object,
                            // and it parses the string again itself.
                            mFragments.add(SpecsParamsFragment.newInstance(response.body()));
                            // This variant of setTabData lets the tab layout swap fragments in
                            // fl_change. The one title and the one fragment are paired by index.
                            mTabLayout.setTabData(mTabEntities, ProductDetailActivity.this, R.id.fl_change, mFragments);
                        }
                    }
                });
    }

    private void showSku() {
        List<String> images = new ArrayList<>();
        for (String pic : mSku.getPics().split(",")) {
            images.add("https://img.shop.example/" + pic);
        }
        mBanner.setImages(images).start();

        mTitleTv.setText(mSku.getTitle());
        showManufactureSpec();
        // As in the lists, a validity that starts with "0" is no date and is not shown.
        if (mSku.getValidity().startsWith("0")) {
            mValidityTv.setVisibility(View.GONE);
        } else {
            mValidityTv.setText("有效期至:" + mSku.getValidity());
        }
        mPriceTv.setText("¥" + mSku.getPrice());
        mUnitTv.setText("/" + mSku.getUnit());
        mOpriceTv.setText("¥" + mSku.getOriginal_price());
        // Draws the original price struck through, next to the current price.
        mOpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The coupon and promotion rows stay hidden (as laid out) when the SKU has none; each shows
        // its first two.
        List<Coupon> coupons = mSku.getCoupon();
        // Each coupon reads as "满" + min money + "减" + money. A coupon with min 100 and money 10
        // shows "满100减10". With three coupons only the first two appear, and with one coupon the
        // second text view keeps its layout text.
        if (coupons.size() > 0) {
            mCouponRl.setVisibility(View.VISIBLE);
            mCoupon1Tv.setText("满" + coupons.get(0).getMin_money() + "减" + coupons.get(0).getMoney());
            if (coupons.size() > 1) {
                mCoupon2Tv.setText("满" + coupons.get(1).getMin_money() + "减" + coupons.get(1).getMoney());
            }
        }
        // Promotions follow the same pattern as coupons: category and title of the first two, and
        // the row is made visible only when the list is non-empty.
        if (mSku.getPromotion().size() > 0) {
            mPromotionRl.setVisibility(View.VISIBLE);
            mPromotionCategory1Tv.setText(mSku.getPromotion().get(0).getCategory());
            mPromotionTitle1Tv.setText(mSku.getPromotion().get(0).getTitle());
            if (mSku.getPromotion().size() > 1) {
                mPromotionCategory2Tv.setText(mSku.getPromotion().get(1).getCategory());
                mPromotionTitle2Tv.setText(mSku.getPromotion().get(1).getTitle());
            }
        }
    }

    /**
     * The manufacturer and the specs, a line each.
     */
    protected void showManufactureSpec() {
        // Called from showSku after mSku is set. Being protected, it can be overridden to change
        // just these two lines.
        mManufactureTv.setText(mSku.getManufacture_name());
        mSpecTv.setText("规格：" + mSku.getSpecs());
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @OnClick(R.id.tv_add_cart)
    public void onAddCart() {
        // Executes whatever cartRequest builds. Only 201 shows the success toast, and other codes
        // give no message here.
        cartRequest().execute(new StringDialogCallback(mContext) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (response.code() == 201) {
                    ToastUtils.showShort("加入购物车成功");
                }
            }
        });
    }

    /**
     * The post of one piece of the SKU into the cart.
     */
    protected Request<String> cartRequest() {
        // Always adds a count of 1, with the client id taken from the saved user info.
        return OkGo.<String>post("https://www.shop.example/cart")
                .tag(this)
                .params("product_sku_id", product_sku_id)
                .params("count", 1)
                .params("client_id", SaveUserInfo.getInstance(mContext).getUserInfo("client_id"));
    }

    /**
     * Reads several mSku fields, so it relies on the SKU having loaded. On a 201 answer it marks
     * the icon selected, and nothing in this class unselects it.
     */
    @OnClick(R.id.iv_collection)
    public void onAddCollection() {
        // The collection list shows these fields of each row.
        OkGo.<String>post("https://www.shop.example/collection")
                .tag(this)
                .params("product_sku_id", product_sku_id)
                .params("title", mSku.getTitle())
                .params("pic", mSku.getPics().split(",")[0])
                .params("manufacture_name", mSku.getManufacture_name())
                .params("specs", mSku.getSpecs())
                .params("price", mSku.getPrice())
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 201) {
                            mCollectionIv.setSelected(true);
                        }
                    }
                });
    }

    /**
     * Opens the main screen on its cart tab.
     */
    @OnClick(R.id.iv_cart)
    public void onGoCart() {
        // Passes the cart tab's title text as the "tab" extra.
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "购物车"));
    }

    @OnClick(R.id.rl_coupon)
    public void onCouponList() {
        // The coupon list gets the same SKU id this screen loaded.
        startActivity(new Intent(mContext, GetCouponListActivity.class)
                .putExtra("product_sku_id", product_sku_id));
    }

    /**
     * Opens the first promotion of the SKU; the row is shown only when there is one.
     */
    @OnClick(R.id.rl_promotion)
    public void onPromotion() {
        startActivity(new Intent(mContext, PromotionDetailActivity.class)
                .putExtra("promotion_id", mSku.getPromotion().get(0).getId()));
    }
}
