package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The app settings of setting/all. qq is the text of a JSON object whose "android" key is the QQ
 * group key; shareTitle and shareLink make the app's share card.
 */
public class SettingsBean implements Serializable {

    private String qq;
    private String kefu;
    private String douyinUrl;
    private String kuaishouUrl;
    private String officialImg;
    private String shareTitle;
    private String shareLink;

    public String getQq() {
        return qq;
    }

    public String getKefu() {
        return kefu;
    }

    public String getDouyinUrl() {
        return douyinUrl;
    }

    public String getKuaishouUrl() {
        return kuaishouUrl;
    }

    public String getOfficialImg() {
        return officialImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
