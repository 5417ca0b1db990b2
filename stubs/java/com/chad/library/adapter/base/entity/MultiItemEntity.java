/*
 * Replacement for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served): a row naming its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
