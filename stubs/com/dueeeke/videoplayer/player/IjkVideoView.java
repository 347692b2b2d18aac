// Plain stand-in of DKPlayer 2.x's IjkVideoView (not rebuilt: a video player device that shows no picture), written from the app's calls.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A player view over the IjkMediaPlayer stand-in: it shows its controller (no video picture)
 * and reports the play states to the controller. start() prepares the
 * URL (STATE_PREPARING, then STATE_PREPARED); onPrepared() then starts playback unless a
 * subclass decides otherwise; startInPlaybackState() moves to STATE_PLAYING, pause() to
 * STATE_PAUSED, the end of a known duration to STATE_PLAYBACK_COMPLETED, an engine error to
 * STATE_ERROR, release() back to STATE_IDLE.
 */
public class IjkVideoView extends FrameLayout implements MediaPlayerControl {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    protected IMediaPlayer mMediaPlayer;
    @Nullable
    protected BaseVideoController mVideoController;
    protected String mCurrentUrl;
    protected int mCurrentPlayState = STATE_IDLE;
    protected long mCurrentPosition;
    protected boolean mIsLooping;
    protected boolean mIsMute;
    private String mPreparedUrl;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    public IjkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // ---------------------------------------------------------------- setup

    /** The URL (or file path / file:// URL) played by the next start(). */
    public void setUrl(String url) {
        mCurrentUrl = url;
    }

    /** Shows the controller over the player and hands it this player. */
    public void setVideoController(@Nullable BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mCurrentPlayState);
        }
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    @Override
    public void setMute(boolean isMute) {
        mIsMute = isMute;
        if (mMediaPlayer != null) {
            float volume = isMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /** How the picture is scaled (0 as the video is, 5 centre-cropped); no picture is drawn here. */
    public void setScreenScale(int screenScale) {
    }

    /** Told of engine errors (after the view has moved to STATE_ERROR). */
    public void setOnErrorListener(IMediaPlayer.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    // ---------------------------------------------------------------- playback

    /**
     * Prepares the current URL when nothing (or another URL) is prepared; otherwise resumes
     * playback.
     */
    @Override
    public void start() {
        if (TextUtils.isEmpty(mCurrentUrl)) {
            return;
        }
        if (mMediaPlayer == null || mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR
                || !mCurrentUrl.equals(mPreparedUrl)) {
            startPrepare();
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    protected void startPrepare() {
        releaseEngine();
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setLooping(mIsLooping);
        float volume = mIsMute ? 0f : 1f;
        mMediaPlayer.setVolume(volume, volume);
        mMediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            if (mCurrentPosition > 0) {
                mMediaPlayer.seekTo(mCurrentPosition);
            }
            onPrepared();
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mCurrentPosition = 0;
            setPlayState(STATE_PLAYBACK_COMPLETED);
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError(what, extra);
            return true;
        });
        try {
            mMediaPlayer.setDataSource(mCurrentUrl);
        } catch (IOException e) {
            onError(IMediaPlayer.MEDIA_ERROR_IO, 0);
            return;
        }
        mPreparedUrl = mCurrentUrl;
        mMediaPlayer.prepareAsync();
        setPlayState(STATE_PREPARING);
    }

    /** Playback is ready (STATE_PREPARED). By default it starts; subclasses may decide. */
    protected void onPrepared() {
        startInPlaybackState();
    }

    /** The engine reported an error: STATE_ERROR, then the error listener. */
    protected void onError(int what, int extra) {
        setPlayState(STATE_ERROR);
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(mMediaPlayer, what, extra);
        }
    }

    /** Whether the engine is prepared (prepared, playing, paused or completed). */
    public boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING;
    }

    /** Starts (or resumes) a prepared engine: STATE_PLAYING. */
    public void startInPlaybackState() {
        if (!isInPlaybackState()) {
            return;
        }
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Plays the current URL again from a fresh preparation (from the start if resetPosition). */
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            mCurrentPosition = 0;
        } else if (mMediaPlayer != null && isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
        }
        startPrepare();
    }

    /** Frees the engine: STATE_IDLE. */
    public void release() {
        releaseEngine();
        mCurrentPosition = 0;
        setPlayState(STATE_IDLE);
    }

    private void releaseEngine() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPreparedUrl = null;
    }

    @Override
    public boolean isPlaying() {
        IMediaPlayer player = mMediaPlayer;
        return player != null && isInPlaybackState() && player.isPlaying();
    }

    @Override
    public long getDuration() {
        IMediaPlayer player = mMediaPlayer;
        return player != null && isInPlaybackState() ? player.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        IMediaPlayer player = mMediaPlayer;
        if (player != null && isInPlaybackState()) {
            mCurrentPosition = player.getCurrentPosition();
        }
        return mCurrentPosition;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        } else {
            mCurrentPosition = pos;
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    /** Records the state and tells the controller. */
    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }
}
