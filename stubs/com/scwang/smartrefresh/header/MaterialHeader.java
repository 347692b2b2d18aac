// Working replacement of SmartRefreshLayout 1.x's MaterialHeader, written from the app's calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * A header showing a round spinner: it grows with the pull and spins while refreshing.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    protected final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        super(context);
        setMinimumHeight(dp(70));
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        LayoutParams params = new LayoutParams(dp(40), dp(40), Gravity.CENTER);
        addView(mProgress, params);
        mProgress.setScaleX(0f);
        mProgress.setScaleY(0f);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** colors[0] tints the spinner. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0 && mProgress.getIndeterminateDrawable() != null) {
            mProgress.getIndeterminateDrawable().setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onPulling(float percent) {
        float scale = Math.min(1f, Math.max(0f, percent));
        mProgress.setScaleX(scale);
        mProgress.setScaleY(scale);
    }

    @Override
    public void onRefreshStarted() {
        mProgress.setScaleX(1f);
        mProgress.setScaleY(1f);
    }

    @Override
    public void onRefreshFinished() {
        mProgress.setScaleX(0f);
        mProgress.setScaleY(0f);
    }
}
