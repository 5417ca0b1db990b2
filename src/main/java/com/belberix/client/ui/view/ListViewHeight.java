/*
 * Measures each adapter row without constraints and sets the list's height to their sum plus the
 * dividers between them, so the list lays out all its rows at full height.
 */
package com.belberix.client.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a list inside a scrolling dialog to the height of all its rows.
 */
public class ListViewHeight {

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row takes its natural height.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers come only between rows: for example, 3 rows of 40 px with a 2 px divider give
        // 120 + 2 × 2 = 124. With an empty adapter, Math.max keeps the divider count at 0, so the
        // height is 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
