// Plain stand-in of the video SDK's (not rebuilt) editor UI settings; keeps what its builder is given.
package com.rd.veuisdk.manager;

import java.util.EnumMap;

/**
 * Album and editor UI settings. Fields are read-only by convention; build with {@link Builder}.
 * A module whose visibility was never set counts as visible.
 */
public class UIConfiguration implements Cloneable {

    /** Tools inside the clip-editing module. */
    public enum ClipEditingModules {
        SORT, PROPORTION, IMAGE_DURATION_CONTROL, TRANSITION, EDIT, COPY, TRIM, VIDEO_SPEED_CONTROL, SPLIT, TEXT, REVERSE
    }

    /** Modules of the edit-and-export screen. */
    public enum EditAndExportModules {
        SOUNDTRACK, DUBBING, FILTER, TITLING, SPECIAL_EFFECTS, EFFECTS, CLIP_EDITING, SOUND, MUSIC_MANY
    }

    public boolean useCustomAlbum;
    /** 0 videos and images, 1 videos only, 2 images only. */
    public int albumSupportFormat;
    /** Most media the album lets the user pick; 0 means no limit. */
    public int mediaCountLimit;
    public EnumMap<ClipEditingModules, Boolean> clipEditingModules = new EnumMap<>(ClipEditingModules.class);
    public EnumMap<EditAndExportModules, Boolean> editAndExportModules = new EnumMap<>(EditAndExportModules.class);
    public int filterType;
    public boolean enableAlbumCamera = true;
    public boolean enableSoundEffect;
    public boolean enableDewatermark;
    public boolean enableDraft;
    public boolean enableWizard;
    public boolean enableAutoRepeat;
    public boolean enableCollage;
    public boolean enableCover;
    public boolean enableGraffiti;
    public boolean enableLocalMusic;
    public boolean enableTitlingAndSpecialEffectOuter;
    public int voiceLayoutType;
    public int videoProportion;
    public boolean enableMV;
    public String mvUrl;
    public boolean enableNewMV;
    public String newMvUrl;
    public String musicUrl;
    public String cloudMusicUrl;
    public String newMusicUrl;
    /** type url, data url, artist, site name, site url, description, licence image url. */
    public String[] newCloudMusic;
    public String soundTypeUrl;
    public String soundDataUrl;
    public String resourceTypeUrl;
    public String aeUrl;
    public String effectUrl;
    public String filterUrl;
    public String fontUrl;
    public String titlingUrl;
    public String specialEffectsUrl;
    public String transitionUrl;

    UIConfiguration() {
    }

    UIConfiguration copy() {
        try {
            UIConfiguration copy = (UIConfiguration) clone();
            copy.clipEditingModules = new EnumMap<>(clipEditingModules);
            copy.editAndExportModules = new EnumMap<>(editAndExportModules);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Builder {
        private final UIConfiguration c = new UIConfiguration();

        public Builder useCustomAlbum(boolean use) {
            c.useCustomAlbum = use;
            return this;
        }

        public Builder setAlbumSupportFormat(int format) {
            c.albumSupportFormat = format;
            return this;
        }

        public Builder setMediaCountLimit(int limit) {
            c.mediaCountLimit = limit;
            return this;
        }

        public Builder setClipEditingModuleVisibility(ClipEditingModules module, boolean visible) {
            if (module != null) {
                c.clipEditingModules.put(module, visible);
            }
            return this;
        }

        public Builder setEditAndExportModuleVisibility(EditAndExportModules module, boolean visible) {
            if (module != null) {
                c.editAndExportModules.put(module, visible);
            }
            return this;
        }

        public Builder setFilterType(int type) {
            c.filterType = type;
            return this;
        }

        public Builder enableAlbumCamera(boolean enable) {
            c.enableAlbumCamera = enable;
            return this;
        }

        public Builder enableSoundEffect(boolean enable) {
            c.enableSoundEffect = enable;
            return this;
        }

        public Builder enableDewatermark(boolean enable) {
            c.enableDewatermark = enable;
            return this;
        }

        public Builder enableDraft(boolean enable) {
            c.enableDraft = enable;
            return this;
        }

        public Builder enableWizard(boolean enable) {
            c.enableWizard = enable;
            return this;
        }

        public Builder enableAutoRepeat(boolean enable) {
            c.enableAutoRepeat = enable;
            return this;
        }

        public Builder enableCollage(boolean enable) {
            c.enableCollage = enable;
            return this;
        }

        public Builder enableCover(boolean enable) {
            c.enableCover = enable;
            return this;
        }

        public Builder enableGraffiti(boolean enable) {
            c.enableGraffiti = enable;
            return this;
        }

        public Builder enableLocalMusic(boolean enable) {
            c.enableLocalMusic = enable;
            return this;
        }

        public Builder enableTitlingAndSpecialEffectOuter(boolean enable) {
            c.enableTitlingAndSpecialEffectOuter = enable;
            return this;
        }

        public Builder setVoiceLayoutType(int type) {
            c.voiceLayoutType = type;
            return this;
        }

        public Builder setVideoProportion(int proportion) {
            c.videoProportion = proportion;
            return this;
        }

        public Builder enableMV(boolean enable, String url) {
            c.enableMV = enable;
            c.mvUrl = url;
            return this;
        }

        public Builder enableNewMV(boolean enable, String url) {
            c.enableNewMV = enable;
            c.newMvUrl = url;
            return this;
        }

        public Builder setMusicUrl(String url) {
            c.musicUrl = url;
            return this;
        }

        public Builder setCloudMusicUrl(String url) {
            c.cloudMusicUrl = url;
            return this;
        }

        public Builder setNewMusicUrl(String url) {
            c.newMusicUrl = url;
            return this;
        }

        public Builder setNewCloudMusicUrl(String typeUrl, String dataUrl, String artist, String siteName,
                                           String siteUrl, String description, String licenceUrl) {
            c.newCloudMusic = new String[]{typeUrl, dataUrl, artist, siteName, siteUrl, description, licenceUrl};
            return this;
        }

        public Builder setSoundUrl(String typeUrl, String dataUrl) {
            c.soundTypeUrl = typeUrl;
            c.soundDataUrl = dataUrl;
            return this;
        }

        public Builder setResouceTypeUrl(String url) {
            c.resourceTypeUrl = url;
            return this;
        }

        public Builder setAEUrl(String url) {
            c.aeUrl = url;
            return this;
        }

        public Builder setEffectUrl(String url) {
            c.effectUrl = url;
            return this;
        }

        public Builder setFilterUrl(String url) {
            c.filterUrl = url;
            return this;
        }

        public Builder setFontUrl(String url) {
            c.fontUrl = url;
            return this;
        }

        public Builder setTitlingUrl(String url) {
            c.titlingUrl = url;
            return this;
        }

        public Builder setSpecialEffectsUrl(String url) {
            c.specialEffectsUrl = url;
            return this;
        }

        public Builder setTransitionUrl(String url) {
            c.transitionUrl = url;
            return this;
        }

        /** A snapshot of the settings given so far. */
        public UIConfiguration get() {
            return c.copy();
        }
    }
}
