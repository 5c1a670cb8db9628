package com.obmelia.supervise.bean;

/**
 * A picture of the home banner.
 */
public class BannerBean {
    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }
}
