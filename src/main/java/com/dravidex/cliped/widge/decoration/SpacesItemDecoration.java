/*
 * The four margins are converted once in the constructor, and every item then gets the same
 * offsets. Neighbouring items therefore sit bottom + top apart; with top = bottom = 8, rows are 16
 * apart.
 */
package com.dravidex.cliped.widge.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed margins around every item of a list. The second argument is the unit of the four
 * margins: 1 means dp, anything else pixels.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final int UNIT_DP = 1;

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacesItemDecoration(Context context, int unit, int left, int top, int right, int bottom) {
        this.left = toPx(context, unit, left);
        this.top = toPx(context, unit, top);
        this.right = toPx(context, unit, right);
        this.bottom = toPx(context, unit, bottom);
    }

    /**
     * dp values are converted with the screen density and rounded. For example, 10 dp at density
     * 2.75 gives 27.5, which rounds to 28 px.
     */
    private static int toPx(Context context, int unit, int value) {
        if (unit != UNIT_DP) {
            return value;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Identical for every item, the first and last included, so the list edges also get these
        // margins.
        outRect.set(left, top, right, bottom);
    }
}
