// Plain stand-in of DKPlayer 2.x's MediaPlayerControl (not rebuilt: a video player device), written from the app's calls.
package com.dueeeke.videoplayer.controller;

/**
 * What a video controller may ask of its player view.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    void setMute(boolean isMute);
}
