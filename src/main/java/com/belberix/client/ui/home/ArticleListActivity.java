/*
 * Shows a paged list of articles in the "学术专区" category, fetched from a remote endpoint, with
 * pull-to-refresh and load-more. BaseActivity drives setup: getLayoutResId supplies the layout,
 * initData builds the RecyclerView and its adapter, and initView sets the title, starts the first
 * load and attaches the refresh listener. The listener and the request callback share loadState
 * and currentPage. The listener sets both before each loadData call, and the callback reads them
 * to decide whether to replace or append rows. Tapping a row opens the detail screen with the
 * article id.
 */
package com.belberix.client.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Article;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.ui.push.ArticleDetailActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleListActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView mTitle;
    @BindView(R.id.rv_article)
    RecyclerView mArticleRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initData. The success callback either replaces its data or appends to it, so
     * loadData depends on initData having run.
     */
    private BaseQuickAdapter<Article, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_list;
    }

    @Override
    protected void initData() {
        mArticleRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 36-pixel gap in color_e5 between rows.
        mArticleRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.color_e5))
                .size(36)
                .build());

        mArticleRv.setAdapter(mAdapter = new BaseQuickAdapter<Article, BaseViewHolder>(R.layout.item_article_list) {
            @Override
            protected void convert(BaseViewHolder helper, Article item) {
                helper.setText(R.id.tv_title, item.getTitle());
                // The body is HTML nested inside the item's content object, so Html.fromHtml turns
                // it into styled text before display.
                helper.setText(R.id.tv_content, Html.fromHtml(item.getContent().getContent()));
                // created_at is in seconds, and Date wants milliseconds. The long literal keeps
                // the product from overflowing int: 1500000000 * 1000 is 1.5e12, far past the int
                // range.
                helper.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreated_at() * 1000L)));
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is joined with an empty string so it goes into the "id" extra as a
                // String.
                startActivity(new Intent(mContext, ArticleDetailActivity.class).putExtra("id", mAdapter.getItem(position).getId() + ""));
            }
        });
    }

    @Override
    protected void initView() {
        mTitle.setText("学术专区");
        // The first load runs with loadState NORMAL and page 1, so a successful response fills the
        // list from empty.
        loadData();
        //刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载
                loadState = LOAD_STATE_LOADMORE;
                // The page moves forward before the request. onError moves it back, so a failed
                // page is asked for again.
                currentPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                loadState = LOAD_STATE_REFRESH;
                // Going back to page 1 with REFRESH makes the response replace the whole list.
                currentPage = 1;
                loadData();
            }
        });
    }

    //学术专区文章列表
    private void loadData() {
        // Tagging with this activity lets its requests be cancelled as a group. Pages hold 20
        // items. Expanding content supplies the nested object that convert reads.
        OkGo.<String>get("https://www.shop.example/article")
                .tag(this)
                .params("expand", "content")
                .params("category", "学术专区")
                .params("page", currentPage)
                .params("per-page", 20)
                .execute(new StringDialogCallback(mContext) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Only an HTTP 200 body is parsed, and any other code leaves the list as
                        // it was.
                        if (response.code() == 200) {
                            JSONObject jsonObj = JSON.parseObject(response.body());
                            List<Article> systemList = JSON.parseArray(jsonObj.getString("items"), Article.class);
                            // The response carries the rows under "items" and the paging data,
                            // including pageCount, under "_meta".
                            JSONObject metaObj = JSON.parseObject(jsonObj.getString("_meta"));

                            if (loadState == LOAD_STATE_NORMAL || loadState == LOAD_STATE_REFRESH) {
                                mAdapter.setNewData(systemList);
                                refreshLayout.finishRefresh();
                                // Normal and refresh loads both replace the rows. Re-enabling
                                // load-more undoes an earlier end-of-data stop.
                                refreshLayout.setLoadmoreFinished(false);
                            } else if (loadState == LOAD_STATE_LOADMORE) {
                                LogUtils.e("----" + systemList.size());

                                // With pageCount 3, a load-more after page 3 asks for page 4.
                                // Since 4 > 3, those rows are dropped and load-more is turned off
                                // until a refresh resets the page.
                                if (currentPage > metaObj.getIntValue("pageCount")) {
                                    refreshLayout.finishLoadmore();
                                    refreshLayout.setLoadmoreFinished(true);//没有更多数据，停止加载更多
                                } else {
                                    // A page within range is appended below the rows already
                                    // shown.
                                    mAdapter.addData(systemList);
                                    refreshLayout.finishLoadmore();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed load stops the indicator, and a failed load-more asks for
                        // the same page next time.
                        refreshLayout.finishRefresh();
                        // Both indicators are stopped because either gesture may have started this
                        // request.
                        refreshLayout.finishLoadmore();
                        if (loadState == LOAD_STATE_LOADMORE) {
                            currentPage--;
                        }
                    }
                });
    }

    @OnClick(R.id.tv_topbar_left)
    public void onGoBack() {
        // The top-bar back control closes this screen.
        finish();
    }

    /**
     * Set by the refresh listener before each load, and read in the callbacks to choose between
     * replacing and appending.
     */
    private int loadState = LOAD_STATE_NORMAL;//刷新状态
    /**
     * Page numbers start at 1.
     */
    private int currentPage = 1;//当前页数
    private static final int LOAD_STATE_NORMAL = 0;
    private static final int LOAD_STATE_REFRESH = 1;
    private static final int LOAD_STATE_LOADMORE = 2;

}
