/*
 * Holds a list of Category2Item titles as one entry for a multi-type list adapter.
 */
package com.belberix.client.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableCategory2Item implements MultiItemEntity {
    public List<Category2Item> titles;

    public ExpandableCategory2Item(  List<Category2Item> titles) {
        this.titles = titles;
    }

    @Override
    public int getItemType() {
        // The type is fixed at 1 whatever the list holds, including when titles is empty or null.
        return 1;
    }
}
