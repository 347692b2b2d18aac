// Plain stand-in of the video SDK's (not rebuilt) player view: a FrameLayout around a VideoView.
package com.rd.veuisdk.ui.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays one video url with the platform VideoView, looping. onPause pauses, onResume resumes a
 * player that was started, releasePlayers stops it for good.
 */
public class RdExoPlayerView extends FrameLayout {

    private final VideoView videoView;
    private String url;
    private boolean started;

    public RdExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Whether downloaded data may be cached; the platform player streams and caches nothing. */
    public void setCacheEnabled(boolean enabled) {
    }

    public void setUrl(String url) {
        this.url = url;
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public String getUrl() {
        return url;
    }

    public void startPlayer() {
        if (url == null) {
            return;
        }
        started = true;
        videoView.start();
    }

    public void onResume() {
        if (started && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void onPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void releasePlayers() {
        started = false;
        videoView.stopPlayback();
    }
}
