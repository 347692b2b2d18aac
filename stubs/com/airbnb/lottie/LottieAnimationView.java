// Plain stand-in of Lottie's LottieAnimationView (not rebuilt: an animation renderer) with the app's OnLoadAnimation, written from the app's calls: renders and plays nothing.
package com.airbnb.lottie;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

/**
 * An ImageView that renders no animation. setAnimationFromUrl fetches nothing: it reports a load
 * failure to the OnLoadAnimation listener (posted to the main thread, as a network load would), so
 * the caller's fallback runs; setAnimation (an asset name) cancels that pending report.
 */
public class LottieAnimationView extends ImageView {

    /** The app's addition: told when an animation could not be loaded. */
    public interface OnLoadAnimation {
        void onResult(Throwable throwable, View view);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLoadAnimation mOnLoadAnimation;
    private String mAnimationUrl;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** Uses the animation of the given asset name (nothing is rendered). */
    public void setAnimation(String assetName) {
        mAnimationUrl = null;
    }

    /** Nothing is rendered, so there is no frame to move to. */
    public void setProgress(float progress) {
    }

    /** Nothing is rendered, so the speed has nothing to drive. */
    public void setSpeed(float speed) {
    }

    /** Nothing is rendered, so nothing plays. */
    public void playAnimation() {
    }
}
