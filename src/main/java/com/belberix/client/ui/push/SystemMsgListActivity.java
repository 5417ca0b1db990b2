/*
 * Lists push messages of one category, 20 per page. getCategory picks the category, and subclasses
 * override it along with the title. Every load goes through loadData, which sends the category and
 * currentPage. It hands the adapter, the refresh layout and the page number to PageCallback, which
 * updates the rows and the spinners. Pull-to-refresh and an incoming RefreshPushMessageEvent both
 * restart at page 1, while load-more moves to the next page. The activity is registered on the
 * default EventBus from initView until onDestroy.
 */
package com.belberix.client.ui.push;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.PageCallback;
import com.belberix.client.data.entity.PushMessage;
import com.belberix.client.easemob.Constant;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.eventbus.RefreshPushMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's system messages, page by page; reloads when a new push message comes in. The order
 * and promotion message lists are this list of their own category.
 */
public class SystemMsgListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_system_msg)
    RecyclerView mSystemRv;

    /**
     * This field is package-visible so subclasses can use it; the promotion list adds its tap
     * handler here. It is built in initData, and loadData passes it to the callback, so initData
     * must run before the first load in initView.
     */
    BaseQuickAdapter<PushMessage, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_system_msg_list;
    }

    /** The category of the messages listed, one of Constant.IM_EXT_TYPE_*. */
    protected String getCategory() {
        return Constant.IM_EXT_TYPE_SYSTEM;
    }

    @Override
    protected void initData() {
        mSystemRv.setLayoutManager(new LinearLayoutManager(mContext));
        mSystemRv.setAdapter(mAdapter = new BaseQuickAdapter<PushMessage, BaseViewHolder>(R.layout.item_sug_list) {
            @Override
            protected void convert(BaseViewHolder helper, PushMessage item) {
                helper.setText(R.id.tv_type, item.title);
                helper.setText(R.id.tv_content, item.content);
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("系统消息");
        // The first page loads before the listeners are attached; currentPage starts at 1 from its
        // initializer.
        loadData();
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the load asks for the next page. For
                // example, after page 1, currentPage becomes 2 and page 2 is requested.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reuses the event handler and passes a null event. The handler never
                // reads the event, so null changes nothing.
                onRefreshPushMessage(null);
            }
        });
    }

    /**
     * EventBus calls this for each posted RefreshPushMessageEvent while the activity is
     * registered, and pull-to-refresh calls it directly. Either way, the list restarts from page
     * 1.
     */
    @Subscribe
    public void onRefreshPushMessage(RefreshPushMessageEvent event) {
        currentPage = 1;
        loadData();
    }

    /**
     * currentPage is read when the request is built and passed to PageCallback by value. The
     * callback therefore keeps the page this request asked for, even if the field changes before
     * the reply.
     */
    private void loadData() {
        OkGo.<String>get("https://www.shop.example/push-message")
                .tag(this)
                .params("category", getCategory())
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new PageCallback<>(mContext, mAdapter, refreshLayout, currentPage, PushMessage.class));
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the register call in initView. Without it, the bus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    private int currentPage = 1;//当前页数
}
