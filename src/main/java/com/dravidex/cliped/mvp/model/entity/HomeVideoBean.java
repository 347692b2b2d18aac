/*
 * Holds one published template video from the server lists, together with two flags used only by
 * the screens. Fields without setters keep the values the object was filled with. The setters
 * cover the cover URL, coverAsp, collect and the two screen flags, which screens change after
 * loading.
 */
package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One published template video of the feeds, tag pages, search and collections. Cover size and
 * aspect come from the server; coverAsp is recomputed on the device. selectCancel and settingAd are
 * flags of the screens only.
 */
public class HomeVideoBean implements Serializable {

    private int tpVideoId;
    private int templateId;
    private String templateName;
    private String videoUrl;
    private String videoAudio;
    private String videoCover;
    private int coverWidth;
    private int coverHeight;
    /**
     * Holds whatever setCoverAsp last wrote; this class computes nothing from coverWidth and
     * coverHeight itself.
     */
    private float coverAsp;
    private int collect;
    private String content;
    private String userName;
    private String userProfile;
    private String updateTime;
    /**
     * Screen-only flag. It is false on a new bean until a screen calls setSelectCancel.
     */
    private boolean selectCancel;
    private boolean settingAd;

    public int getTpVideoId() {
        return tpVideoId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoAudio() {
        return videoAudio;
    }

    public String getVideoCover() {
        return videoCover;
    }

    /**
     * Replaces the cover URL, and getVideoCover returns the new value from then on.
     */
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public float getCoverAsp() {
        return coverAsp;
    }

    /**
     * Stores the value unchecked, so zero or negative ratios reach callers as they were given.
     */
    public void setCoverAsp(float coverAsp) {
        this.coverAsp = coverAsp;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * The new value is kept only in this object; nothing here sends it to the server.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelectCancel() {
        return selectCancel;
    }

    public void setSelectCancel(boolean selectCancel) {
        this.selectCancel = selectCancel;
    }

    public boolean isSettingAd() {
        return settingAd;
    }

    public void setSettingAd(boolean settingAd) {
        this.settingAd = settingAd;
    }
}
