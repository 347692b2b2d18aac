// Stand-in of Lottie's LottieAnimationView with the app's OnLoadAnimation, written from the app's calls: keeps the settings, renders and plays nothing.
package com.airbnb.lottie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

/**
 * An ImageView that keeps the animation settings it is given (asset name, progress, speed) and
 * renders nothing. setAnimationFromUrl fetches nothing: it reports a load failure to the
 * OnLoadAnimation listener (posted to the main thread, as a network load would), so the
 * caller's fallback runs. playAnimation jumps to the end the speed points at (1 for a positive
 * speed, 0 for a negative one).
 */
public class LottieAnimationView extends ImageView {

    /** The app's addition: told when an animation could not be loaded. */
    public interface OnLoadAnimation {
        void onResult(Throwable throwable, View view);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLoadAnimation mOnLoadAnimation;
    private String mAnimationName;
    private String mAnimationUrl;
    private float mProgress;
    private float mSpeed = 1f;
    private int mPlayCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLoadAnimation(OnLoadAnimation onLoadAnimation) {
        mOnLoadAnimation = onLoadAnimation;
    }

    /** Remembers the URL and reports that it could not be loaded. */
    public void setAnimationFromUrl(final String url) {
        mAnimationUrl = url;
        mHandler.post(() -> {
            if (mOnLoadAnimation != null && url.equals(mAnimationUrl)) {
                mOnLoadAnimation.onResult(new IOException("animation not loaded: " + url), this);
            }
        });
    }

    /** Uses the animation of the given asset name. */
    public void setAnimation(String assetName) {
        mAnimationName = assetName;
        mAnimationUrl = null;
    }

    public String getAnimationName() {
        return mAnimationName;
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(1f, progress));
    }

    public float getProgress() {
        return mProgress;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    /** Counts a play and moves the progress to the end the speed points at. */
    public void playAnimation() {
        mPlayCount++;
        mProgress = mSpeed < 0 ? 0f : 1f;
    }

    /** How many times playAnimation was called. */
    public int getPlayCount() {
        return mPlayCount;
    }

    public boolean isAnimating() {
        return false;
    }
}
