package com.belberix.client.adapter;

import android.content.Context;

import java.util.List;

/**
 * Rows of the department dialog of the client prices, one department name each as the category rows are.
 */
public class ProductPriceAdapter extends SuggestSortAdapter {

    public ProductPriceAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
