// Plain stand-in of DKPlayer 2.x's BaseVideoController (not rebuilt: a video player device), written from the app's calls.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The overlay of a player view: initView() inflates getLayoutId() into this view
 * (mControllerView); the player view hands itself in as mMediaPlayer and reports its play
 * states through setPlayState (IjkVideoView.STATE_*).
 */
public abstract class BaseVideoController extends FrameLayout {

    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** The controller's layout. */
    @LayoutRes
    protected abstract int getLayoutId();

    /** Inflates the layout; subclasses call super first, then find their views. */
    protected void initView() {
        mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** The player's play state changed (IjkVideoView.STATE_*); subclasses show it. */
    public void setPlayState(int playState) {
    }
}
