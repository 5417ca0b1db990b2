/* Replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity (see BaseQuickAdapter): a row that names its row type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
