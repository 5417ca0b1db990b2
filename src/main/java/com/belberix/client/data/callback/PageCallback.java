/*
 * One callback serves one page request: on a 200 answer it reads the items array into the adapter,
 * stops the refresh layout's indicators and says whether more pages exist. The page number given
 * at construction decides both replace-or-append and the end check, so each request needs its own
 * callback.
 */
package com.belberix.client.data.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Shows one page of a list answer: page 1 replaces the rows, a later page adds to them; past the
 * last page the refresh layout loads no more.
 */
public class PageCallback<T> extends StringDialogCallback {

    private final BaseQuickAdapter<T, ?> adapter;
    private final RefreshLayout refreshLayout;
    private final int page;
    private final Class<T> clazz;

    public PageCallback(Context context, BaseQuickAdapter<T, ?> adapter, RefreshLayout refreshLayout, int page, Class<T> clazz) {
        super(context);
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.page = page;
        this.clazz = clazz;
    }

    @Override
    public void onSuccess(Response<String> response) {
        super.onSuccess(response);
        if (response.code() == 200) {
            JSONObject jsonObj = JSON.parseObject(response.body());
            if (page == 1) {
                adapter.setNewData(JSON.parseArray(jsonObj.getString("items"), clazz));
            } else {
                adapter.addData(JSON.parseArray(jsonObj.getString("items"), clazz));
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            // getIntValue gives 0 when pageCount is absent; with pageCount 3, page 3 ends loading
            // and page 2 does not, and an empty result (pageCount 0) ends it at page 1.
            refreshLayout.setLoadmoreFinished(page >= jsonObj.getJSONObject("_meta").getIntValue("pageCount"));
        }
    }
}
