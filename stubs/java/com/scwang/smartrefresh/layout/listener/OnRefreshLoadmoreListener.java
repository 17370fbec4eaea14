// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
// (not served here), written for this project from its callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    /** The user pulled down (or autoRefresh ran); end it with finishRefresh. */
    void onRefresh(RefreshLayout refreshlayout);

    /** The user pulled up at the end of the list; end it with finishLoadmore. */
    void onLoadmore(RefreshLayout refreshlayout);
}
