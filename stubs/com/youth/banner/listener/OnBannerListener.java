// Stand-in for com.youth.banner.listener.OnBannerListener of Banner 1.4 (not served): a page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
