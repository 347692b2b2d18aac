// Plain stand-in of the video SDK's (not rebuilt) export settings; keeps what its builder is given.
package com.rd.veuisdk.manager;

/**
 * Export settings. Fields are read-only by convention; build with {@link Builder}.
 */
public class ExportConfiguration implements Cloneable {

    /** Folder for exported files; null means the SDK's default folder. */
    public String saveDir;
    public int videoMaxWH;
    public double videoBitRate;
    public boolean useExportVideoSizeDialog;
    public int videoFrameRate = 30;
    /** Longest export in seconds; 0 means no limit. */
    public float videoDuration;
    /** Longest imported clip in seconds; 0 means no limit. */
    public float importVideoDuration;
    public String watermarkPath;
    public int watermarkShowMode;
    public boolean enableTextWatermark;

    ExportConfiguration() {
    }

    ExportConfiguration copy() {
        try {
            return (ExportConfiguration) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final ExportConfiguration c = new ExportConfiguration();

        public Builder setSavePath(String saveDir) {
            c.saveDir = saveDir;
            return this;
        }

        public Builder setVideoMaxWH(int maxWH) {
            c.videoMaxWH = maxWH;
            return this;
        }

        public Builder setVideoBitRate(double bitRate) {
            c.videoBitRate = bitRate;
            return this;
        }

        public Builder useExportVideoSizeDialog(boolean use) {
            c.useExportVideoSizeDialog = use;
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            c.videoFrameRate = frameRate;
            return this;
        }

        public Builder setVideoDuration(float seconds) {
            c.videoDuration = seconds;
            return this;
        }

        public Builder setImportVideoDuration(float seconds) {
            c.importVideoDuration = seconds;
            return this;
        }

        public Builder setWatermarkPath(String path) {
            c.watermarkPath = path;
            return this;
        }

        public Builder setWatermarkShowMode(int mode) {
            c.watermarkShowMode = mode;
            return this;
        }

        public Builder enableTextWatermark(boolean enable) {
            c.enableTextWatermark = enable;
            return this;
        }

        /** A snapshot of the settings given so far. */
        public ExportConfiguration get() {
            return c.copy();
        }
    }
}
