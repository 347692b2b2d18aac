// Plain stand-in of the video SDK's (not rebuilt) AE template record.
package com.rd.veuisdk.ae.model;

import java.io.Serializable;

/**
 * An AE (animated) template: what the app's server says about it (id, name, icon, zip url,
 * preview video, user audio, media counts) and, once its zip is parsed by
 * {@code AETemplateUtils.parseAE}, the local zip file and its unpacked folder (data path).
 */
public class AETemplateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private int templateId;
    private String name;
    private String iconPath;
    private String url;
    private String videoUrl;
    private String userAudioUrl;
    private long updatetime;
    private float coverAsp;
    private int coverWidth;
    private int coverHeight;
    private int picNum;
    private int textNum;
    private int videoNum;
    private String zipFile;
    private String dataPath;

    public AETemplateInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /** Download url of the template zip. */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUserAudioUrl() {
        return userAudioUrl;
    }

    public void setUserAudioUrl(String userAudioUrl) {
        this.userAudioUrl = userAudioUrl;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    /** Width/height ratio of the cover. */
    public float getCoverAsp() {
        return coverAsp;
    }

    public void setCoverAsp(float coverAsp, int coverWidth, int coverHeight) {
        this.coverAsp = coverAsp;
        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getTextNum() {
        return textNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setMediaNum(int picNum, int textNum, int videoNum) {
        this.picNum = picNum;
        this.textNum = textNum;
        this.videoNum = videoNum;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    /** Folder the template zip was unpacked to; empty until the zip is parsed. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    @Override
    public String toString() {
        return "AETemplateInfo{templateId=" + templateId + ", name=" + name + ", dataPath=" + dataPath + "}";
    }
}
