package com.dravidex.cliped.widge;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * QMUITabSegment with three extras: a larger text size for the selected tab, an indicator of
 * fixed width centred under the tab, and an indicator placed a given space below the text
 * instead of at the bottom edge.
 */
public class QMUITabSegmentEx extends QMUITabSegment {

    private int selectedTextSize;
    private int indicatorFixedWidth;
    private int indicatorTextSpace = -1;
    private int indicatorAlignHeight;

    public QMUITabSegmentEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text size of the selected tab in px; 0 uses the normal size.
     */
    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        updateTabStyles();
    }

    /**
     * Indicator width in px; 0 follows the text or tab width.
     */
    public void setIndicatorFixedWidth(int indicatorFixedWidth) {
        this.indicatorFixedWidth = indicatorFixedWidth;
        invalidateIndicator();
    }

    /**
     * Puts the indicator space px below the text, height px high.
     */
    public void setIndicatorAlignTextSpace(int space, int height) {
        this.indicatorTextSpace = space;
        this.indicatorAlignHeight = height;
        invalidateIndicator();
    }

    private void invalidateIndicator() {
        if (mContentLayout != null) {
            mContentLayout.invalidate();
        }
    }

    @Override
    protected void updateTabStyle(TextView tabView, boolean selected) {
        super.updateTabStyle(tabView, selected);
        if (selected && selectedTextSize > 0) {
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }
    }

    @Override
    protected void computeIndicatorBounds(@NonNull TextView tabView, @NonNull Rect outBounds) {
        super.computeIndicatorBounds(tabView, outBounds);
        if (indicatorFixedWidth > 0) {
            int center = tabView.getLeft() + tabView.getWidth() / 2;
            outBounds.left = center - indicatorFixedWidth / 2;
            outBounds.right = outBounds.left + indicatorFixedWidth;
        }
        if (indicatorTextSpace >= 0) {
            int height = indicatorAlignHeight > 0 ? indicatorAlignHeight : outBounds.height();
            int textBottom = tabView.getTop() + tabView.getBaseline() + (int) tabView.getPaint().descent();
            outBounds.top = textBottom + indicatorTextSpace;
            outBounds.bottom = outBounds.top + height;
        }
    }
}
