// Plain stand-in of the video SDK's (not rebuilt) camera settings; its builder takes the app's settings and keeps none.
package com.rd.veuisdk.manager;

/**
 * Camera (recording) screen settings; build with {@link Builder}.
 */
public class CameraConfiguration {

    CameraConfiguration() {
    }

    public static class Builder {
        public Builder setVideoMinTime(int seconds) {
            return this;
        }

        public Builder setVideoMaxTime(int seconds) {
            return this;
        }

        public Builder useMultiShoot(boolean use) {
            return this;
        }

        public Builder setCameraUIType(int type) {
            return this;
        }

        public Builder setSingleCameraSaveToAlbum(boolean save) {
            return this;
        }

        public Builder setAudioMute(boolean mute) {
            return this;
        }

        public Builder enableFaceu(boolean enable) {
            return this;
        }

        public Builder setPack(byte[] pack) {
            return this;
        }

        public Builder setDefaultRearCamera(boolean rear) {
            return this;
        }

        public Builder enableAlbum(boolean enable) {
            return this;
        }

        public Builder useCustomAlbum(boolean use) {
            return this;
        }

        public Builder hideMV(boolean hide) {
            return this;
        }

        public Builder hidePhoto(boolean hide) {
            return this;
        }

        public Builder hideRec(boolean hide) {
            return this;
        }

        public Builder setCameraMVMinTime(int seconds) {
            return this;
        }

        public Builder setCameraMVMaxTime(int seconds) {
            return this;
        }

        public Builder enableWatermark(boolean enable) {
            return this;
        }

        public Builder setCameraTrailerTime(VEOSDBuilder.OSDState state, float seconds) {
            return this;
        }

        public Builder enableFrontMirror(boolean enable) {
            return this;
        }

        public Builder enableAntiChange(boolean enable) {
            return this;
        }

        public Builder enablePlayMusic(boolean enable) {
            return this;
        }

        public Builder enableBeauty(boolean enable) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setCloudMusicUrl(String url) {
            return this;
        }

        public Builder setCloudMusicUrl(String url, String artist, String siteName, String siteUrl,
                                        String description, String licenceUrl) {
            return this;
        }

        public Builder setFilterUrl(String url) {
            return this;
        }

        public CameraConfiguration get() {
            return new CameraConfiguration();
        }
    }
}
