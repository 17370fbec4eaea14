// Stand-in for the MaterialRefreshLayout library's com.cjj.MaterialRefreshListener (not served here),
// written for this project from its callers.
package com.cjj;

public abstract class MaterialRefreshListener {

    /** The user pulled down (or autoRefresh ran); end it with finishRefresh. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** The user pulled up at the end of the list with load more on; end it with finishRefreshLoadMore. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    /** A refresh was finished. */
    public void onfinish() {
    }
}
