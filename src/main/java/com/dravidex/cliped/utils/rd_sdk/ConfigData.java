package com.dravidex.cliped.utils.rd_sdk;

/**
 * The switches and limits the home and tools tabs build their video SDK configurations from.
 * A plain holder with public fields; {@link #setConfig} copies another one.
 */
public class ConfigData {

    // Editor, album and camera switches that are on by default.
    public boolean enableAlbum = true;
    public boolean enableAlbumCamera = true;
    public boolean enableAutoRepeat = true;
    public boolean enableBeauty = true;
    public boolean enableClipEditing = true;
    public boolean enableCollage = true;
    public boolean enableCopy = true;
    public boolean enableCover = true;
    public boolean enableDewatermark = true;
    public boolean enableDraft = true;
    public boolean enableDubbing = true;
    public boolean enableEdit = true;
    public boolean enableEffects = true;
    public boolean enableFilter = true;
    public boolean enableGraffiti = true;
    public boolean enableImageDuration = true;
    public boolean enableLocalMusic = true;
    public boolean enableMusicMany = true;
    public boolean enableProportion = true;
    public boolean enableReverse = true;
    public boolean enableSort = true;
    public boolean enableSound = true;
    public boolean enableSoundEffect = true;
    public boolean enableSoundTrack = true;
    public boolean enableSpecialEffects = true;
    public boolean enableSplit = true;
    public boolean enableText = true;
    public boolean enableTitling = true;
    public boolean enableTitlingAndSpecialEffectOuter = true;
    public boolean enableTrim = true;
    public boolean enableVideoSpeed = true;
    public boolean enableWatermark = true;
    public boolean enable1x1 = true;
    public boolean useMultiShoot = true;

    // Switches that are off by default.
    public boolean enableMV;
    public boolean enableNewApi;
    public boolean enableWizard;
    public boolean enableAntiChange;
    public boolean enableCameraWatermark;
    public boolean enableFrontMirror;
    public boolean enablePlayMusic;
    public boolean enableTextWatermark;
    public boolean hideMV;
    public boolean hidePhoto;
    public boolean hideRec;
    public boolean isDefaultFace;
    public boolean isDefaultRearCamera;
    public boolean isSaveToAlbum;
    public boolean useCustomAlbum;
    public boolean default1x1CropMode;

    /** 0 videos and images, 1 videos only, 2 images only. */
    public int albumSupportFormatType = 0;
    /** Most media the album lets the user pick. */
    public int albumMediaCountLimit = 20;
    /** Shortest recording, s. */
    public int cameraMinTime = 3;
    /** Longest recording, s. */
    public int cameraMaxTime = 60;
    /** Shortest MV clip, s. */
    public int cameraMVMinTime = 3;
    /** Longest MV clip, s. */
    public int cameraMVMaxTime = 15;
    /** Recording screen orientation (0 auto). */
    public int mRecordOrientation = 0;
    /** Trim screen type. */
    public int mTrimType = 0;
    /** What the trim screen returns (0 the clip, 1 the range). */
    public int mTrimReturnMode = 0;
    /** Output proportion (0 auto). */
    public int videoProportionType = 0;
    /** Dubbing screen layout. */
    public int voiceLayoutType = 1;
    /** Seconds the camera watermark trailer shows. */
    public float cameraWatermarkEnd = 2f;
    /** Shortest trim, s. */
    public float trimTime1 = 3f;
    /** Longest trim, s. */
    public float trimTime2 = 15f;
    /** Fixed trim length, s (0 none). */
    public float trimSingleFixedDuration = 0f;
    /** Longest export, s (0 no limit). */
    public float exportVideoDuration = 0f;
    /** Resource server of the SDK's downloadable materials, used when enableNewApi is on. */
    public String customApi = "";

    public ConfigData() {
    }

    /**
     * Copies every field of other into this one.
     */
    public void setConfig(ConfigData other) {
        enableAlbum = other.enableAlbum;
        enableAlbumCamera = other.enableAlbumCamera;
        enableAutoRepeat = other.enableAutoRepeat;
        enableBeauty = other.enableBeauty;
        enableClipEditing = other.enableClipEditing;
        enableCollage = other.enableCollage;
        enableCopy = other.enableCopy;
        enableCover = other.enableCover;
        enableDewatermark = other.enableDewatermark;
        enableDraft = other.enableDraft;
        enableDubbing = other.enableDubbing;
        enableEdit = other.enableEdit;
        enableEffects = other.enableEffects;
        enableFilter = other.enableFilter;
        enableGraffiti = other.enableGraffiti;
        enableImageDuration = other.enableImageDuration;
        enableLocalMusic = other.enableLocalMusic;
        enableMusicMany = other.enableMusicMany;
        enableProportion = other.enableProportion;
        enableReverse = other.enableReverse;
        enableSort = other.enableSort;
        enableSound = other.enableSound;
        enableSoundEffect = other.enableSoundEffect;
        enableSoundTrack = other.enableSoundTrack;
        enableSpecialEffects = other.enableSpecialEffects;
        enableSplit = other.enableSplit;
        enableText = other.enableText;
        enableTitling = other.enableTitling;
        enableTitlingAndSpecialEffectOuter = other.enableTitlingAndSpecialEffectOuter;
        enableTrim = other.enableTrim;
        enableVideoSpeed = other.enableVideoSpeed;
        enableWatermark = other.enableWatermark;
        enable1x1 = other.enable1x1;
        useMultiShoot = other.useMultiShoot;
        enableMV = other.enableMV;
        enableNewApi = other.enableNewApi;
        enableWizard = other.enableWizard;
        enableAntiChange = other.enableAntiChange;
        enableCameraWatermark = other.enableCameraWatermark;
        enableFrontMirror = other.enableFrontMirror;
        enablePlayMusic = other.enablePlayMusic;
        enableTextWatermark = other.enableTextWatermark;
        hideMV = other.hideMV;
        hidePhoto = other.hidePhoto;
        hideRec = other.hideRec;
        isDefaultFace = other.isDefaultFace;
        isDefaultRearCamera = other.isDefaultRearCamera;
        isSaveToAlbum = other.isSaveToAlbum;
        useCustomAlbum = other.useCustomAlbum;
        default1x1CropMode = other.default1x1CropMode;
        albumSupportFormatType = other.albumSupportFormatType;
        albumMediaCountLimit = other.albumMediaCountLimit;
        cameraMinTime = other.cameraMinTime;
        cameraMaxTime = other.cameraMaxTime;
        cameraMVMinTime = other.cameraMVMinTime;
        cameraMVMaxTime = other.cameraMVMaxTime;
        mRecordOrientation = other.mRecordOrientation;
        mTrimType = other.mTrimType;
        mTrimReturnMode = other.mTrimReturnMode;
        videoProportionType = other.videoProportionType;
        voiceLayoutType = other.voiceLayoutType;
        cameraWatermarkEnd = other.cameraWatermarkEnd;
        trimTime1 = other.trimTime1;
        trimTime2 = other.trimTime2;
        trimSingleFixedDuration = other.trimSingleFixedDuration;
        exportVideoDuration = other.exportVideoDuration;
        customApi = other.customApi;
    }
}
