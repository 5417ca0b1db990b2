/* Replacement for SmartRefreshLayout 1.x's OnRefreshLoadmoreListener (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
