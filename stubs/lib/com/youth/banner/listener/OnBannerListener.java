// Stand-in for com.youth.banner (Banner 1.4.x): click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
