package com.belberix.client.jchat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * StickyListHeadersAdapter 是一个继承 ListAdapter 的接口。
 * 目的是为了实现将每个Item的Header分类展示。
 */
public interface StickyListHeadersAdapter extends ListAdapter {
    /**
     * Same as BaseAdapter.getView() but with the positon of the current header.
     *
     * @param position The position of the header within the ListView.
     * @param convertView
     * @param parent
     * @return
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * Get a header id so that items matching this header is drawn together.
     *
     * @param position
     * @return
     */
    public long getHeaderId(int position);

}
