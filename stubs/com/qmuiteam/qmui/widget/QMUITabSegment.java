// Working replacement of the old QMUI 1.x com.qmuiteam.qmui.widget.QMUITabSegment (absent from qmui 2.x), written from the app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs with an indicator under the selected one. setupWithViewPager takes one
 * tab per page (the adapter's page titles, refreshed when the adapter changes) and keeps the tab
 * and the page in step both ways. In MODE_FIXED the tabs share the width; in MODE_SCROLLABLE
 * they keep their text width, itemSpaceInScrollMode apart, and the row scrolls. The tabs live
 * in one container child. Subclasses can restyle tabs (updateTabStyle) and move the indicator
 * (computeIndicatorBounds).
 */
public class QMUITabSegment extends HorizontalScrollView {

    private static final int MODE_SCROLLABLE = 0;
    private static final int MODE_FIXED = 1;

    protected final TabContainer mContentLayout;
    protected int mMode = MODE_FIXED;
    protected int mItemSpaceInScrollMode;
    protected int mTabTextSize;
    @ColorInt
    protected int mDefaultNormalColor = Color.parseColor("#666666");
    @ColorInt
    protected int mDefaultSelectedColor = Color.parseColor("#1E90FF");
    protected boolean mHasIndicator = true;
    protected boolean mIndicatorWidthAdjustContent = true;
    @Nullable
    protected Drawable mIndicatorDrawable;
    protected int mIndicatorHeight;
    protected int mSelectedIndex = -1;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTabInternal(position);
        }
    };
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = (viewPager, oldAdapter, newAdapter) -> {
        setPagerAdapter(newAdapter);
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        mIndicatorHeight = dp(2);
        mContentLayout = new TabContainer(context);
        addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- settings

    public void setDefaultNormalColor(@ColorInt int color) {
        mDefaultNormalColor = color;
        updateTabStyles();
    }

    public void setDefaultSelectedColor(@ColorInt int color) {
        mDefaultSelectedColor = color;
        updateTabStyles();
    }

    /** Text size in pixels. */
    public void setTabTextSize(int tabTextSize) {
        mTabTextSize = tabTextSize;
        updateTabStyles();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mContentLayout.invalidate();
    }

    /** Drawn under the selected tab; its intrinsic height (if any) is the indicator height. */
    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        if (indicatorDrawable != null && indicatorDrawable.getIntrinsicHeight() > 0) {
            mIndicatorHeight = indicatorDrawable.getIntrinsicHeight();
        }
        mContentLayout.invalidate();
    }

    /** true: the indicator is as wide as the tab's text; false: as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        mContentLayout.invalidate();
    }

    /** Gap between tabs in MODE_SCROLLABLE, in pixels. */
    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        mItemSpaceInScrollMode = itemSpaceInScrollMode;
        updateTabLayoutParams();
    }

    /** MODE_SCROLLABLE (0) or MODE_FIXED (1). */
    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        updateTabLayoutParams();
    }

    // ---------------------------------------------------------------- tabs

    /** One tab per page of the pager's adapter; tab and page selection follow each other. */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            setPagerAdapter(null);
            return;
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        setPagerAdapter(viewPager.getAdapter());
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        if (mPagerAdapter != null) {
            mPagerAdapter.unregisterDataSetObserver(mAdapterObserver);
        }
        mPagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        mContentLayout.removeAllViews();
        mSelectedIndex = -1;
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = mPagerAdapter.getPageTitle(i);
            mContentLayout.addView(createTabView(i, title == null ? "" : title));
        }
        updateTabLayoutParams();
        if (count > 0) {
            int current = mViewPager != null ? mViewPager.getCurrentItem() : 0;
            selectTabInternal(Math.min(Math.max(current, 0), count - 1));
        }
    }

    protected TextView createTabView(final int index, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setOnClickListener(v -> selectTab(index));
        return tab;
    }

    private void updateTabLayoutParams() {
        for (int i = 0; i < mContentLayout.getChildCount(); i++) {
            LinearLayout.LayoutParams lp;
            if (mMode == MODE_FIXED) {
                lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                lp.leftMargin = i == 0 ? 0 : mItemSpaceInScrollMode;
            }
            mContentLayout.getChildAt(i).setLayoutParams(lp);
        }
        updateTabStyles();
    }

    /** Selects a tab (and the pager's page when set up with one). */
    public void selectTab(int index) {
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        selectTabInternal(index);
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void selectTabInternal(int index) {
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        mSelectedIndex = index;
        updateTabStyles();
        final TextView tab = getTabView(index);
        post(() -> {
            if (mMode == MODE_SCROLLABLE && tab.getParent() == mContentLayout) {
                smoothScrollTo(Math.max(0, tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2), 0);
            }
        });
    }

    protected void updateTabStyles() {
        for (int i = 0; i < getTabCount(); i++) {
            updateTabStyle(getTabView(i), i == mSelectedIndex);
        }
        mContentLayout.invalidate();
    }

    /** Applies the normal or selected look to a tab. */
    protected void updateTabStyle(TextView tabView, boolean selected) {
        tabView.setTextColor(selected ? mDefaultSelectedColor : mDefaultNormalColor);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
    }

    /**
     * Where the indicator goes under the selected tab (coordinates of the tab container): by
     * default at the container's bottom, as wide as the text or the tab.
     */
    protected void computeIndicatorBounds(@NonNull TextView tabView, @NonNull Rect outBounds) {
        int width = tabView.getWidth();
        if (mIndicatorWidthAdjustContent) {
            CharSequence text = tabView.getText();
            width = (int) Math.min(width, tabView.getPaint().measureText(text, 0, text.length()));
        }
        int left = tabView.getLeft() + (tabView.getWidth() - width) / 2;
        int bottom = mContentLayout.getHeight() - mContentLayout.getPaddingBottom();
        outBounds.set(left, bottom - mIndicatorHeight, left + width, bottom);
    }

    public int getTabCount() {
        return mContentLayout.getChildCount();
    }

    public TextView getTabView(int index) {
        return (TextView) mContentLayout.getChildAt(index);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /** The tabs' container, which draws the indicator. */
    protected class TabContainer extends LinearLayout {
        private final Rect mIndicatorRect = new Rect();

        TabContainer(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!mHasIndicator || mSelectedIndex < 0 || mSelectedIndex >= getChildCount()) {
                return;
            }
            computeIndicatorBounds((TextView) getChildAt(mSelectedIndex), mIndicatorRect);
            Drawable drawable = mIndicatorDrawable != null ? mIndicatorDrawable : new ColorDrawable(mDefaultSelectedColor);
            drawable.setBounds(mIndicatorRect);
            drawable.draw(canvas);
        }
    }
}
