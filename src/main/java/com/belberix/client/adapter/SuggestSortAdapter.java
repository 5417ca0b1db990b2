/*
 * Feeds a list widget with rows of plain names: the count comes from the list, and each row reuses
 * a recycled view when given one and then sets its name text.
 */
package com.belberix.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belberix.client.R;

import java.util.List;

/**
 * Rows of the medicine category dialog, one category name each. A list not loaded yet (null) shows no rows.
 */
public class SuggestSortAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list;

    public SuggestSortAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and getItem and getView are
        // not reached with it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is offered; attachToRoot false leaves adding it
            // to the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sug_sort, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position));
        return convertView;
    }
}
