// Stand-in for SmartRefreshLayout 1.0.x's OnRefreshLoadmoreListener: told when the user pulls to refresh
// or to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
