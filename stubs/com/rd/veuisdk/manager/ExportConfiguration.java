// Plain stand-in of the video SDK's (not rebuilt) export settings; keeps only the save folder.
package com.rd.veuisdk.manager;

/**
 * Export settings; build with {@link Builder}.
 */
public class ExportConfiguration {

    /** Folder for exported files; null means the SDK's default folder. */
    public String saveDir;

    ExportConfiguration() {
    }

    public static class Builder {
        private final ExportConfiguration c = new ExportConfiguration();

        public Builder setSavePath(String saveDir) {
            c.saveDir = saveDir;
            return this;
        }

        public Builder setVideoMaxWH(int maxWH) {
            return this;
        }

        public Builder setVideoBitRate(double bitRate) {
            return this;
        }

        public Builder useExportVideoSizeDialog(boolean use) {
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            return this;
        }

        public Builder setVideoDuration(float seconds) {
            return this;
        }

        public Builder setImportVideoDuration(float seconds) {
            return this;
        }

        public Builder setWatermarkPath(String path) {
            return this;
        }

        public Builder setWatermarkShowMode(int mode) {
            return this;
        }

        public Builder enableTextWatermark(boolean enable) {
            return this;
        }

        public ExportConfiguration get() {
            return c;
        }
    }
}
