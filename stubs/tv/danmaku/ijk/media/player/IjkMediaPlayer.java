// Plain stand-in of ijkplayer's IjkMediaPlayer (not rebuilt: decodes and renders nothing, keeps a play clock).
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * A player device stand-in. prepareAsync reports prepared on the main thread (or MEDIA_ERROR_IO
 * when a local file is missing); the duration of a local file is read from its metadata (0 when
 * unknown, e.g. for network sources). While playing, the position follows the clock; with a
 * known duration, playback completes (or wraps, when looping) at its end.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDataSource;
    private volatile boolean mPlaying;
    private volatile long mDuration;
    private volatile long mPositionAtStart;
    private volatile long mStartUptime;
    private boolean mLooping;
    private boolean mPrepared;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private final Runnable mCompletion = this::complete;

    @Override
    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("empty data source");
        }
        mDataSource = path;
    }

    @Override
    public void prepareAsync() {
        if (mDataSource == null) {
            throw new IllegalStateException("no data source");
        }
        final String source = mDataSource;
        mHandler.post(() -> {
            if (!source.equals(mDataSource)) {
                return;
            }
            File file = localFile(source);
            if (file != null && !file.exists()) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(this, MEDIA_ERROR_IO, 0);
                }
                return;
            }
            // Only a local file gets a duration, read through MediaMetadataRetriever. Any other
            // source stays at 0, so its position is never capped and its playback never completes.
            // ijkplayer, by contrast, learns a network stream's duration while preparing.
            mDuration = file != null ? readDuration(file) : 0;
            mPrepared = true;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(this);
            }
        });
    }

    private static File localFile(String source) {
        if (source.startsWith("/")) {
            return new File(source);
        }
        Uri uri = Uri.parse(source);
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return null;
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    @Override
    public void start() {
        if (!mPrepared) {
            throw new IllegalStateException("not prepared");
        }
        if (mPlaying) {
            return;
        }
        if (mDuration > 0 && mPositionAtStart >= mDuration) {
            mPositionAtStart = 0;
        }
        mStartUptime = SystemClock.uptimeMillis();
        mPlaying = true;
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletion);
        if (mPlaying && mDuration > 0 && !mLooping) {
            mHandler.postDelayed(mCompletion, Math.max(0, mDuration - mPositionAtStart));
        }
    }

    private void complete() {
        mPlaying = false;
        mPositionAtStart = mDuration;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(this);
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPositionAtStart = getCurrentPosition();
            mPlaying = false;
        }
        mHandler.removeCallbacks(mCompletion);
    }

    @Override
    public void release() {
        pause();
        mPositionAtStart = 0;
        mHandler.removeCallbacksAndMessages(null);
        mPrepared = false;
        mDataSource = null;
        mDuration = 0;
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
    }

    @Override
    public void seekTo(long msec) {
        mPositionAtStart = Math.max(0, mDuration > 0 ? Math.min(msec, mDuration) : msec);
        mStartUptime = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public long getCurrentPosition() {
        if (!mPlaying) {
            return mPositionAtStart;
        }
        long position = mPositionAtStart + SystemClock.uptimeMillis() - mStartUptime;
        if (mDuration > 0) {
            position = mLooping ? position % mDuration : Math.min(position, mDuration);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
        scheduleCompletion();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // no sound is produced
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }
}
