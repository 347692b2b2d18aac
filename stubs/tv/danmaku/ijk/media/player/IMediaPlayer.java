// Plain stand-in of ijkplayer's IMediaPlayer (not rebuilt: a media player device), written from the app's calls.
package tv.danmaku.ijk.media.player;

import java.io.IOException;

/**
 * A media player: set a data source, prepare, then start/pause/seek; listeners hear prepared,
 * completed and error.
 */
public interface IMediaPlayer {

    int MEDIA_ERROR_IO = -1004;

    void setDataSource(String path) throws IOException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void release();

    void seekTo(long msec) throws IllegalStateException;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setLooping(boolean looping);

    void setVolume(float leftVolume, float rightVolume);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    /** Told when the player is ready to start. */
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    /** Told when playback reached the end (not while looping). */
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** Told of an error; return true when handled. */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
