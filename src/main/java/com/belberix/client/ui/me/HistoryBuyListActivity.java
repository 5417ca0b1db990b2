package com.belberix.client.ui.me;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belberix.client.R;
import com.belberix.client.ui.MainActivity;

/**
 * The products the user bought before, listed as the collected ones are; the cart icon opens the
 * cart.
 */
public class HistoryBuyListActivity extends CollectionListActivity {

    @BindView(R.id.iv_cart)
    ImageView mCartIv;

    {
        url = "https://www.shop.example/history-buy";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_history_buy_list;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("历史购买");
    }

    /**
     * Opens the main screen on its cart tab.
     */
    @OnClick(R.id.iv_cart)
    public void onOpenCart() {
        startActivity(new Intent(mContext, MainActivity.class).putExtra("tab", "购物车"));
    }
}
