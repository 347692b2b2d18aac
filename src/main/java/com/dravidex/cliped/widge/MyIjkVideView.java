package com.dravidex.cliped.widge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * Player for local videos (the welcome background, the made video, a splash ad). Playback does
 * not start by itself when prepared; the PreparedCallBack decides, so a screen that is no longer
 * in front does not start playing.
 */
public class MyIjkVideView extends IjkVideoView {

    /**
     * Told when the video is prepared and ready for startInPlaybackState().
     */
    public interface PreparedCallBack {
        void onPrepared();
    }

    private PreparedCallBack preparedCallBack;

    public MyIjkVideView(@NonNull Context context) {
        super(context);
    }

    public void setPreparedCallBack(PreparedCallBack preparedCallBack) {
        this.preparedCallBack = preparedCallBack;
    }

    @Override
    protected void onPrepared() {
        if (preparedCallBack != null) {
            preparedCallBack.onPrepared();
        } else {
            super.onPrepared();
        }
    }
}
