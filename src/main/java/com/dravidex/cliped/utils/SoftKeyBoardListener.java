/*
 * Watches the decor view's global layouts and compares each new visible-frame height with a stored
 * baseline. The first layout only sets that baseline. Later changes of more than THRESHOLD report
 * show or hide with the size of the change, then move the baseline. setListener builds and
 * attaches the watcher in one call.
 */
package com.dravidex.cliped.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing from the changes of the window's visible height.
 * A drop of more than 200 px counts as the keyboard showing, a rise of more than 200 px as hiding.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int THRESHOLD = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // Zero means no layout has been seen yet, so the first pass records the height and
            // fires nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // Example: a baseline of 1920 and a visible height of 1100 gives keyBoardShow(820),
            // and 1100 becomes the new baseline. A change of 200 or less moves nothing.
            if (rootViewVisibleHeight - visibleHeight > THRESHOLD) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    /**
     * The caller keeps no reference, but the layout callback holds the instance, so it stays
     * active.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(activity);
        keyBoardListener.listener = listener;
    }
}
