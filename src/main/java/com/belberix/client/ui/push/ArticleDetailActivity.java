/*
 * Fetches one article by the "id" extra once initView runs, and on success adds a WebViewFragment
 * with the article's title and content into fl_web.
 */
package com.belberix.client.ui.push;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.belberix.client.R;
import com.belberix.client.data.callback.StringDialogCallback;
import com.belberix.client.data.entity.Article;
import com.belberix.client.ui.base.BaseActivity;
import com.belberix.client.web.WebViewFragment;

/**
 * The article of the "id" extra, its title and content in the web page fragment.
 */
public class ArticleDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // expand=content requests the content field, which arrives as a nested object whose own
        // content is the page body.
        OkGo.<String>get("https://www.shop.example/article/" + getIntent().getStringExtra("id"))
                .tag(this)
                .params("expand", "content")
                .execute(new StringDialogCallback(mContext) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (response.code() == 200) {
                            Article article = JSON.parseObject(response.body(), Article.class);
                            // The fragment is added only after a successful response, so fl_web
                            // stays empty if the request fails.
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fl_web, WebViewFragment.newInstance(article.getTitle(), article.getContent().getContent()))
                                    .commit();
                        }
                    }
                });
    }
}
