package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One tutorial video of video/list; travels as an Intent extra to the course detail page, hence
 * Serializable.
 */
public class CourseVideoBean implements Serializable {

    private int videoId;
    private String videoName;
    private String videoImg;
    private String videoFile;

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoFile() {
        return videoFile;
    }
}
