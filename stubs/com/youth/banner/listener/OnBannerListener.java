// Replacement for Banner 1.4's OnBannerListener (com.youth.banner).
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
