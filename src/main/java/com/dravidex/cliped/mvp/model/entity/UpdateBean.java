package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The latest release of setting/getVersion. versionCode is a number in text; the update dialog
 * shows versionName and content and downloads downloadUrl; forceUpdate 1 allows no skipping.
 */
public class UpdateBean implements Serializable {

    private String versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;
    private int forceUpdate;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
