package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One advertisement of banner/adList: the splash ad (adType 0) or the home pop-up (adType 1), the
 * resource to download and where a tap leads (jumpType 1 web page, 2 in-app page).
 */
public class AdListMode implements Serializable {

    private int adId;
    private int adType;
    private int resourceType;
    private int jumpType;
    private String resourceUrl;
    private String htmlUrl;
    private String androidUrl;

    public int getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
