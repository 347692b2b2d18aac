/*
 * Smooth-scrolls a RecyclerView so the target item settles aligned with the start edge of the
 * list, on both axes, instead of at the nearest edge.
 */
package com.dravidex.cliped.widge;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
