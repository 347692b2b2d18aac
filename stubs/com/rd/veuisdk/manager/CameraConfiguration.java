// Plain stand-in of the video SDK's (not rebuilt) camera settings; keeps what its builder is given.
package com.rd.veuisdk.manager;

import java.util.EnumMap;

/**
 * Camera (recording) screen settings. Fields are read-only by convention; build with
 * {@link Builder}.
 */
public class CameraConfiguration implements Cloneable {

    /** Shortest and longest recording in seconds; 0 means no bound. */
    public int videoMinTime;
    public int videoMaxTime;
    public boolean useMultiShoot;
    public int cameraUIType;
    public boolean singleCameraSaveToAlbum;
    public boolean audioMute;
    public boolean enableFaceu;
    /** Face-effect auth pack; null when the app has none. */
    public byte[] pack;
    public boolean defaultRearCamera;
    public boolean enableAlbum = true;
    public boolean useCustomAlbum;
    public boolean hideMV;
    public boolean hidePhoto;
    public boolean hideRec;
    public int cameraMVMinTime;
    public int cameraMVMaxTime;
    public boolean enableWatermark;
    /** Seconds the OSD watermark shows for the header and for the trailer. */
    public EnumMap<VEOSDBuilder.OSDState, Float> trailerTimes = new EnumMap<>(VEOSDBuilder.OSDState.class);
    public boolean enableFrontMirror;
    public boolean enableAntiChange;
    public boolean enablePlayMusic;
    public boolean enableBeauty;
    public int orientation;
    public String cloudMusicUrl;
    /** Credits of the cloud music: artist, site name, site url, description, licence image url. */
    public String[] cloudMusicCredits;
    public String filterUrl;

    CameraConfiguration() {
    }

    CameraConfiguration copy() {
        try {
            CameraConfiguration copy = (CameraConfiguration) clone();
            copy.trailerTimes = new EnumMap<>(trailerTimes);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final CameraConfiguration c = new CameraConfiguration();

        public Builder setVideoMinTime(int seconds) {
            c.videoMinTime = seconds;
            return this;
        }

        public Builder setVideoMaxTime(int seconds) {
            c.videoMaxTime = seconds;
            return this;
        }

        public Builder useMultiShoot(boolean use) {
            c.useMultiShoot = use;
            return this;
        }

        public Builder setCameraUIType(int type) {
            c.cameraUIType = type;
            return this;
        }

        public Builder setSingleCameraSaveToAlbum(boolean save) {
            c.singleCameraSaveToAlbum = save;
            return this;
        }

        public Builder setAudioMute(boolean mute) {
            c.audioMute = mute;
            return this;
        }

        public Builder enableFaceu(boolean enable) {
            c.enableFaceu = enable;
            return this;
        }

        public Builder setPack(byte[] pack) {
            c.pack = pack;
            return this;
        }

        public Builder setDefaultRearCamera(boolean rear) {
            c.defaultRearCamera = rear;
            return this;
        }

        public Builder enableAlbum(boolean enable) {
            c.enableAlbum = enable;
            return this;
        }

        public Builder useCustomAlbum(boolean use) {
            c.useCustomAlbum = use;
            return this;
        }

        public Builder hideMV(boolean hide) {
            c.hideMV = hide;
            return this;
        }

        public Builder hidePhoto(boolean hide) {
            c.hidePhoto = hide;
            return this;
        }

        public Builder hideRec(boolean hide) {
            c.hideRec = hide;
            return this;
        }

        public Builder setCameraMVMinTime(int seconds) {
            c.cameraMVMinTime = seconds;
            return this;
        }

        public Builder setCameraMVMaxTime(int seconds) {
            c.cameraMVMaxTime = seconds;
            return this;
        }

        public Builder enableWatermark(boolean enable) {
            c.enableWatermark = enable;
            return this;
        }

        public Builder setCameraTrailerTime(VEOSDBuilder.OSDState state, float seconds) {
            if (state != null) {
                c.trailerTimes.put(state, seconds);
            }
            return this;
        }

        public Builder enableFrontMirror(boolean enable) {
            c.enableFrontMirror = enable;
            return this;
        }

        public Builder enableAntiChange(boolean enable) {
            c.enableAntiChange = enable;
            return this;
        }

        public Builder enablePlayMusic(boolean enable) {
            c.enablePlayMusic = enable;
            return this;
        }

        public Builder enableBeauty(boolean enable) {
            c.enableBeauty = enable;
            return this;
        }

        public Builder setOrientation(int orientation) {
            c.orientation = orientation;
            return this;
        }

        public Builder setCloudMusicUrl(String url) {
            c.cloudMusicUrl = url;
            return this;
        }

        public Builder setCloudMusicUrl(String url, String artist, String siteName, String siteUrl,
                                        String description, String licenceUrl) {
            c.cloudMusicUrl = url;
            c.cloudMusicCredits = new String[]{artist, siteName, siteUrl, description, licenceUrl};
            return this;
        }

        public Builder setFilterUrl(String url) {
            c.filterUrl = url;
            return this;
        }

        /** A snapshot of the settings given so far. */
        public CameraConfiguration get() {
            return c.copy();
        }
    }
}
