package com.dravidex.cliped.widge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravidex.cliped.basic.manager.VideoCacheManager;

/**
 * The home feed's player: network videos play through the local caching proxy, so a video
 * watched (or prefetched) once is read from disk next time. As in MyIjkVideView, the
 * PreparedCallBack decides whether a prepared video starts (the feed starts only while it is visible).
 */
public class CacheIjkVideoView extends MyIjkVideView {

    public CacheIjkVideoView(@NonNull Context context) {
        super(context);
    }

    /**
     * http(s) addresses are swapped for the proxy's address of the same video.
     */
    @Override
    public void setUrl(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            url = VideoCacheManager.getProxy().getProxyUrl(url);
        }
        super.setUrl(url);
    }

    /**
     * Continues the current video where it stopped. Returns false when there is nothing to
     * continue (released, never started, or failed), so the caller starts the video afresh.
     */
    public boolean resume() {
        if (getCurrentPlayState() == STATE_PREPARING) {
            return true;
        }
        if (!isInPlaybackState()) {
            return false;
        }
        if (!isPlaying()) {
            startInPlaybackState();
        }
        return true;
    }
}
