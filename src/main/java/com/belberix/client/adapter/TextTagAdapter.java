/*
 * Turns each item of a list into a tag view of a flow layout, using the item's toString as its
 * text.
 */
package com.belberix.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belberix.client.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tags of a TagFlowLayout, each its item's text.
 */
public class TextTagAdapter<T> extends TagAdapter<T> {

    public TextTagAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, T t) {
        // A new view is inflated for every tag; items must be non-null, since toString is called
        // on each.
        TextView tagTv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        tagTv.setText(t.toString());
        return tagTv;
    }
}
