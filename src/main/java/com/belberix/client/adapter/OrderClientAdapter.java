package com.belberix.client.adapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of client names for the order list's client chooser, one name each as the category rows are.
 */
public class OrderClientAdapter extends SuggestSortAdapter {

    public OrderClientAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
