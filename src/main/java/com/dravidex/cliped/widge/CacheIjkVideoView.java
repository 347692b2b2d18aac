package com.dravidex.cliped.widge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravidex.cliped.basic.manager.VideoCacheManager;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The home feed's player: network videos play through the local caching proxy, so a video
 * watched (or prefetched) once is read from disk next time. Playback does not start by itself
 * when prepared; the PreparedCallBack decides (the feed starts only while it is visible).
 */
public class CacheIjkVideoView extends IjkVideoView {

    /**
     * Told when the current video is prepared and ready for startInPlaybackState().
     */
    public interface PreparedCallBack {
        void onPrepared();
    }

    private PreparedCallBack preparedCallBack;

    public CacheIjkVideoView(@NonNull Context context) {
        super(context);
    }

    public void setPreparedCallBack(PreparedCallBack preparedCallBack) {
        this.preparedCallBack = preparedCallBack;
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

    @Override
    protected void onPrepared() {
        if (preparedCallBack != null) {
            preparedCallBack.onPrepared();
        } else {
            super.onPrepared();
        }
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
