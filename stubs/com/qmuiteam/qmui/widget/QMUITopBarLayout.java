// Working replacement of QMUI 1.x's QMUITopBarLayout (qmui 2.x changed its API): a frame holding one QMUITopBar.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Wraps one QMUITopBar filling the frame and passes title, divider and back-button calls to it.
 */
public class QMUITopBarLayout extends FrameLayout {
    private final QMUITopBar topBar;

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        topBar = new QMUITopBar(context);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView setTitle(String text) {
        return topBar.setTitle(text);
    }

    public void setBackgroundDividerEnabled(boolean enabled) {
        topBar.setBackgroundDividerEnabled(enabled);
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        return topBar.addLeftBackImageButton();
    }
}
