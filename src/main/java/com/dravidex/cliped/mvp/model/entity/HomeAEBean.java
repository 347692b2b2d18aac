package com.dravidex.cliped.mvp.model.entity;

import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of templates of template/list under a classification name; handed to the template grid
 * as an Intent extra, so it and its templates are Serializable.
 */
public class HomeAEBean implements Serializable {

    private String classifyName;
    private List<TemplateBean> templates = new ArrayList<>();

    public String getClassifyName() {
        return classifyName;
    }

    public List<TemplateBean> getTemplates() {
        return templates;
    }

    /**
     * One template as template/detail sends it. The editor works on the SDK's AETemplateInfo, which
     * is built afresh from these fields on every call, so callers may change the returned info
     * freely.
     */
    public static class TemplateBean implements Serializable {

        private int templateId;
        private String name;
        private String cover;
        private float coverAsp;
        private int picNum;
        private int textNum;
        private int videoNum;
        private String zipUrl;
        private String audioUrl;
        private String videoUrl;
        private long updatetime;

        public String getName() {
            return name;
        }

        /**
         * The template as offered on its detail page.
         */
        public AETemplateInfo getAEInfo() {
            return toAEInfo();
        }

        /**
         * The template about to be made by the user; the feed callers then put their own video and
         * audio URLs on it.
         */
        public AETemplateInfo getUserAEInfo() {
            return toAEInfo();
        }

        private AETemplateInfo toAEInfo() {
            AETemplateInfo info = new AETemplateInfo();
            info.setId(String.valueOf(templateId));
            info.setTemplateId(templateId);
            info.setName(name);
            info.setIconPath(cover);
            info.setCoverAsp(coverAsp, 0, 0);
            info.setMediaNum(picNum, textNum, videoNum);
            info.setUrl(zipUrl);
            info.setUserAudioUrl(audioUrl);
            info.setVideoUrl(videoUrl);
            info.setUpdatetime(updatetime);
            return info;
        }
    }
}
