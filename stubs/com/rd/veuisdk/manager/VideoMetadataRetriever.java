// Plain stand-in of the video SDK's (not rebuilt) metadata reader, over android.media.MediaMetadataRetriever.
package com.rd.veuisdk.manager;

import android.media.MediaMetadataRetriever;

/**
 * Reads what the platform can tell about a local video. Keys: {@link #METADATA_KEY_ANTI_CHANGE}
 * (0, "yes" when the clip was recorded with stabilisation; not known here, so null),
 * {@link #METADATA_KEY_BIT_RATE} (1), {@link #METADATA_KEY_WIDTH} (2), {@link #METADATA_KEY_HEIGHT}
 * (3), {@link #METADATA_KEY_FRAME_RATE} (4), {@link #METADATA_KEY_DURATION} (5, ms). A value that
 * cannot be read is null; failures are caught.
 */
public class VideoMetadataRetriever {

    private static final int METADATA_KEY_ANTI_CHANGE = 0;
    private static final int METADATA_KEY_BIT_RATE = 1;
    private static final int METADATA_KEY_WIDTH = 2;
    private static final int METADATA_KEY_HEIGHT = 3;
    private static final int METADATA_KEY_FRAME_RATE = 4;
    private static final int METADATA_KEY_DURATION = 5;

    private MediaMetadataRetriever retriever;

    public VideoMetadataRetriever() {
    }

    public void setDataSource(String path) {
        release();
        if (path == null) {
            return;
        }
        try {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            r.setDataSource(path);
            retriever = r;
        } catch (RuntimeException e) {
            retriever = null;
        }
    }

    public String extractMetadata(int key) {
        if (retriever == null) {
            return null;
        }
        int platformKey;
        switch (key) {
            case METADATA_KEY_BIT_RATE:
                platformKey = MediaMetadataRetriever.METADATA_KEY_BITRATE;
                break;
            case METADATA_KEY_WIDTH:
                platformKey = MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
                break;
            case METADATA_KEY_HEIGHT:
                platformKey = MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
                break;
            case METADATA_KEY_FRAME_RATE:
                platformKey = MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE;
                break;
            case METADATA_KEY_DURATION:
                platformKey = MediaMetadataRetriever.METADATA_KEY_DURATION;
                break;
            default:
                return null;
        }
        try {
            return retriever.extractMetadata(platformKey);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
            retriever = null;
        }
    }
}
