// Working replacement of SmartRefreshLayout 1.x's ClassicsFooter, written from the app's calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A footer with a small spinner and a line of text that follows the load state.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private static final String REFRESH_FOOTER_LOADING = "正在加载...";
    private static final String REFRESH_FOOTER_FINISH = "加载完成";
    private static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;
    protected int mFinishDuration = 500;
    protected boolean mNoMoreData;
    /** Colors the caller set on the footer itself; the layout's primary colors don't replace them. */
    protected boolean mSetAccentColor, mSetPrimaryColor;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = dp(60);
        setMinimumHeight(height);
        // Unlike the library's ClassicsFooter, which also shows an arrow image beside the text
        // while the footer is pulled, this stub has only this spinner, and it stays hidden until a
        // load starts.
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(mProgressView, progressParams);
        mProgressView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(15);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Text and spinner color. */
    public ClassicsFooter setAccentColor(@ColorInt int accentColor) {
        mSetAccentColor = true;
        tint(accentColor);
        return this;
    }

    private void tint(@ColorInt int accentColor) {
        mTitleText.setTextColor(accentColor);
        if (mProgressView.getIndeterminateDrawable() != null) {
            mProgressView.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Background color. */
    public ClassicsFooter setPrimaryColor(@ColorInt int primaryColor) {
        mSetPrimaryColor = true;
        setBackgroundColor(primaryColor);
        return this;
    }

    /** How long (ms) "加载完成" stays before the footer hides; 0 hides it at once. */
    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0 && !mSetPrimaryColor) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1 && !mSetAccentColor) {
            tint(colors[1]);
        }
    }

    @Override
    public void onPulling(float percent) {
        if (!mNoMoreData) {
            mTitleText.setText(percent >= 1f ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLING);
        }
    }

    @Override
    public void onLoadStarted() {
        if (!mNoMoreData) {
            mProgressView.setVisibility(VISIBLE);
            mTitleText.setText(REFRESH_FOOTER_LOADING);
        }
    }

    @Override
    public int onLoadFinished() {
        mProgressView.setVisibility(GONE);
        if (!mNoMoreData) {
            mTitleText.setText(REFRESH_FOOTER_FINISH);
        }
        return mFinishDuration;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mProgressView.setVisibility(GONE);
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }
}
