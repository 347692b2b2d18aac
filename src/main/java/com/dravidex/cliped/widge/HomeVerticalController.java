/*
 * A video controller for a vertical home feed that shows a thumbnail until playback, a pause icon,
 * an error panel and a read-only progress bar. setPlayState drives these overlays and starts or
 * stops a timer. The timer runs every 200 ms on a single background thread and copies the player's
 * position into the bar as a percent. The schedule field keeps at most one timer alive: it is
 * cancelled on idle, pause and error, and is created on playing only when absent. release ends the
 * executor, after which initTimer schedules nothing.
 */
package com.dravidex.cliped.widge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dravidex.cliped.R;
import com.dravidex.cliped.basic.view.NetWorkView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HomeVerticalController extends BaseVideoController {
    protected NetWorkView netWorkViewp;
    private ImageView thumb;
    private FrameLayout rely;
    private SeekBar seekBar;
    ImageView pause;
    private Animation animation;
    /**
     * Height of the activity's main_bottom view, used as the bar's bottom margin. It stays 0 when
     * that view is missing or not yet laid out, because getHeight returns 0 before layout.
     */
    int bottomBarHight;

    public HomeVerticalController(@NonNull Activity activity) {
        super(activity);
        View bottomBar = activity.findViewById(R.id.main_bottom);
        if (bottomBar != null) {
            bottomBarHight = bottomBar.getHeight();
        }
    }

    public HomeVerticalController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeVerticalController(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears leftover progress so the old position is not shown when the controller is
        // attached again.
        if (seekBar != null) {
            seekBar.setProgress(0);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        netWorkViewp = mControllerView.findViewById(R.id.network_error);
        thumb = mControllerView.findViewById(R.id.iv_thumb);
        pause = mControllerView.findViewById(R.id.iv_pause);
        rely = mControllerView.findViewById(R.id.homev_cont_rely);
        seekBar = mControllerView.findViewById(R.id.seekBar);

        // A 500 ms accelerating fade to transparent. setFillAfter keeps the thumbnail hidden after
        // the fade ends, until clearAnimation restores it.
        animation = new AlphaAnimation(1.0f, 0.0f);
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        animation.setInterpolator(interpolator);
        animation.setDuration(500);
        animation.setFillAfter(true);
        // The bar only displays progress; seeking by the user is disabled.
        seekBar.setEnabled(false);
        // keep the progress bar above the bottom navigation bar
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs on every layout pass, reapplying the margin and then showing the bar.
            @Override public void onGlobalLayout() {
                FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) seekBar.getLayoutParams();
                layoutParams.bottomMargin = bottomBarHight;
                seekBar.setVisibility(VISIBLE);
            }
        });

        // One thread is enough, since only one timer task exists at a time.
        scheduledExecutorService =
            Executors.newScheduledThreadPool(1, new ThreadFactory() {
                @Override public Thread newThread(Runnable runnable) {
                    return new Thread() {
                        @Override public void run() {
                            // An Exception escaping the pool's worker is printed rather than
                            // thrown out of the thread.
                            try {
                                runnable.run();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                }
            });
    }

    public void reset() {
        if (seekBar != null) {
            seekBar.setProgress(0);
            remove();
            Timber.e("reset");
        }
    }

    @Override public void setPlayState(int playState) {
        super.setPlayState(playState);
        // The pause icon is hidden on every state change and shown again only for the paused
        // state.
        pause.setVisibility(GONE);
        switch (playState) {
            case 0: // idle
                thumb.clearAnimation();
                Timber.e("setPlayState STATE_IDLE");
                thumb.setVisibility(VISIBLE);
                if (schedule != null) {
                    schedule.cancel(true);
                    schedule = null;
                }
                break;
            case 3: // playing
                remove();
                thumb.clearAnimation();
                Timber.e("setPlayState STATE_PLAYING");
                thumb.startAnimation(animation);
                // Returning here keeps a second timer from starting when playing is reported
                // again.
                if (schedule != null) return;
                initTimer();
                break;
            case 4: // paused
                pause.setVisibility(VISIBLE);
                if (schedule != null) {
                    schedule.cancel(true);
                    schedule = null;
                }
                Timber.e("setPlayState STATE_PAUSED");
                break;
            case -1: // error
                thumb.clearAnimation();
                if (schedule != null) {
                    schedule.cancel(true);
                    schedule = null;
                }
                netWorkViewp.setVisibility(VISIBLE);
                netWorkViewp.getNetwork_tv().setText("播放视频出现问题,请联系客服~");
                Timber.e("setPlayState STATE_ERROR");
                super.setPlayState(playState);
                break;
            case 2: // prepared
                Timber.e("setPlayState STATE_PREPARED");
                break;
            default:
                break;
        }
    }

    private ScheduledFuture<?> schedule;
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Ends the timer's thread and its task for good. The feed calls it when its view is destroyed;
     * a detach alone is no end, as the player moves between pages.
     */
    public void release() {
        scheduledExecutorService.shutdownNow();
    }

    /**
     * 开启更新进度的计时器。
     */
    private void initTimer() {
        // After release the executor rejects new tasks, so this check avoids scheduling on a
        // shut-down pool.
        if (scheduledExecutorService.isShutdown()) return;
        schedule = scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Progress moves only while the player is playing; a duration that is not positive
                // skips the update instead of dividing by it.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    long position = mMediaPlayer.getCurrentPosition();
                    long duration = mMediaPlayer.getDuration();
                    if (seekBar != null) {
                        if (duration > 0) {
                            // Example: a position of 15000 ms in a 60000 ms video gives 0.25,
                            // which rounds to 25 percent.
                            float tt = (float) position * 1.0f / (float) duration;
                            long pos = Math.round(tt * 100);
                            seekBar.setProgress((int) pos);
                        }
                    }
                }
            }
        }, 200, 200, TimeUnit.MILLISECONDS);
    }

    public ImageView getThumb() {
        return thumb;
    }

    public FrameLayout getRely() {
        return rely;
    }

    public void showNetworkError() {
        netWorkViewp.getNetwork_tv().setText("网络未连接，请检查网络设置");
        netWorkViewp.setVisibility(VISIBLE);
    }

    /**
     * Hides the error panel with INVISIBLE, so the panel keeps its space in the layout.
     */
    public void remove() {
        netWorkViewp.setVisibility(INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homev_video_controller;
    }
}
