// Plain stand-in of the video SDK's (not rebuilt) editor UI settings; its builder takes the app's settings and keeps none.
package com.rd.veuisdk.manager;

/**
 * Album and editor UI settings; build with {@link Builder}.
 */
public class UIConfiguration {

    /** Tools inside the clip-editing module. */
    public enum ClipEditingModules {
        SORT, PROPORTION, IMAGE_DURATION_CONTROL, TRANSITION, EDIT, COPY, TRIM, VIDEO_SPEED_CONTROL, SPLIT, TEXT, REVERSE
    }

    /** Modules of the edit-and-export screen. */
    public enum EditAndExportModules {
        SOUNDTRACK, DUBBING, FILTER, TITLING, SPECIAL_EFFECTS, EFFECTS, CLIP_EDITING, SOUND, MUSIC_MANY
    }

    UIConfiguration() {
    }

    public static class Builder {
        public Builder useCustomAlbum(boolean use) {
            return this;
        }

        public Builder setAlbumSupportFormat(int format) {
            return this;
        }

        public Builder setMediaCountLimit(int limit) {
            return this;
        }

        public Builder setClipEditingModuleVisibility(ClipEditingModules module, boolean visible) {
            return this;
        }

        public Builder setEditAndExportModuleVisibility(EditAndExportModules module, boolean visible) {
            return this;
        }

        public Builder setFilterType(int type) {
            return this;
        }

        public Builder enableAlbumCamera(boolean enable) {
            return this;
        }

        public Builder enableSoundEffect(boolean enable) {
            return this;
        }

        public Builder enableDewatermark(boolean enable) {
            return this;
        }

        public Builder enableDraft(boolean enable) {
            return this;
        }

        public Builder enableWizard(boolean enable) {
            return this;
        }

        public Builder enableAutoRepeat(boolean enable) {
            return this;
        }

        public Builder enableCollage(boolean enable) {
            return this;
        }

        public Builder enableCover(boolean enable) {
            return this;
        }

        public Builder enableGraffiti(boolean enable) {
            return this;
        }

        public Builder enableLocalMusic(boolean enable) {
            return this;
        }

        public Builder enableTitlingAndSpecialEffectOuter(boolean enable) {
            return this;
        }

        public Builder setVoiceLayoutType(int type) {
            return this;
        }

        public Builder setVideoProportion(int proportion) {
            return this;
        }

        public Builder enableMV(boolean enable, String url) {
            return this;
        }

        public Builder enableNewMV(boolean enable, String url) {
            return this;
        }

        public Builder setMusicUrl(String url) {
            return this;
        }

        public Builder setCloudMusicUrl(String url) {
            return this;
        }

        public Builder setNewMusicUrl(String url) {
            return this;
        }

        public Builder setNewCloudMusicUrl(String typeUrl, String dataUrl, String artist, String siteName,
                                           String siteUrl, String description, String licenceUrl) {
            return this;
        }

        public Builder setSoundUrl(String typeUrl, String dataUrl) {
            return this;
        }

        public Builder setResouceTypeUrl(String url) {
            return this;
        }

        public Builder setAEUrl(String url) {
            return this;
        }

        public Builder setEffectUrl(String url) {
            return this;
        }

        public Builder setFilterUrl(String url) {
            return this;
        }

        public Builder setFontUrl(String url) {
            return this;
        }

        public Builder setTitlingUrl(String url) {
            return this;
        }

        public Builder setSpecialEffectsUrl(String url) {
            return this;
        }

        public Builder setTransitionUrl(String url) {
            return this;
        }

        public UIConfiguration get() {
            return new UIConfiguration();
        }
    }
}
