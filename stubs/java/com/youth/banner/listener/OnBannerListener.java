/* Stand-in for youth Banner 1.4's OnBannerListener: a tap on the image at the position. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
