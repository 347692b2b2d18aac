package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One banner of banner/list and banner/plusList: its image and where a tap leads (bannerType 1 web
 * page, 2 outside link, 3 QQ group).
 */
public class SchoolBannerBean implements Serializable {

    private String bannerImg;
    private int bannerType;
    private String bannerLink;
    private String androidUrl;

    public String getBannerImg() {
        return bannerImg;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
