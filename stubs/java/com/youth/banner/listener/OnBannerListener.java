// Stand-in for the youth Banner library's com.youth.banner.listener.OnBannerListener (not served here),
// written for this project from its callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A page was tapped; position is its index in the image list. */
    void OnBannerClick(int position);
}
