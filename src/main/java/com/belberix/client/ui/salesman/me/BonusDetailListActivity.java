/*
 * Reuses the area recruitment list's paging and refresh flow for bonuses. It changes only the url,
 * the row class, the layout, the row adapter and the title.
 */
package com.belberix.client.ui.salesman.me;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belberix.client.R;
import com.belberix.client.data.entity.Bonus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The salesman's bonuses, page by page as the area recruitments are.
 */
public class BonusDetailListActivity extends AreaRecruitListActivity {

    {
        // This instance initializer runs after the parent's field initializers, so these values
        // replace the area recruitment url and class before any load.
        url = "https://www.shop.example/bonus";
        entity = Bonus.class;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collection_list;
    }

    @Override
    BaseQuickAdapter adapter() {
        return new BaseQuickAdapter<Bonus, BaseViewHolder>(R.layout.item_bill_detail_list) {
            @Override
            protected void convert(BaseViewHolder helper, Bonus item) {
                helper.setText(R.id.tv_order_sn, item.getTitle());
                // created_at is in seconds and Date takes milliseconds, hence the factor of 1000.
                // The long literal makes the product a long even if created_at is an int, so large
                // timestamps do not overflow.
                helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreated_at() * 1000L)));
                helper.setText(R.id.tv_amount, "+" + item.getAmount());
            }
        };
    }

    @Override
    protected void initView() {
        // super.initView sets the parent's title, wires the listeners and starts the first load;
        // the title is then replaced.
        super.initView();
        mTitleTv.setText("奖金明细");
    }
}
