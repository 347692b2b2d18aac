// Working replacement of RecyclerViewHeader2 for androidx RecyclerView, written from the app's calls.
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header laid over the top of a RecyclerView (a sibling placed at the list's top). attachTo
 * makes the list leave room for it above its first row (an item decoration of the header's
 * height) and moves the header with the list's scroll; drags that start on the header scroll
 * the list. The list needs a vertical LinearLayoutManager.
 */
public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView mRecycler;
    private LinearLayoutManager mLayoutManager;
    private final HeaderDecoration mDecoration = new HeaderDecoration();
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onScrollChanged();
        }
    };
    private boolean mRecyclerWantsTouch;

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the header to the list (which must already have its layout manager). */
    public final void attachTo(@NonNull RecyclerView recycler) {
        RecyclerView.LayoutManager manager = recycler.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("RecyclerViewHeader can only be used with a LinearLayoutManager.");
        }
        mRecycler = recycler;
        mLayoutManager = (LinearLayoutManager) manager;
        recycler.addItemDecoration(mDecoration);
        recycler.addOnScrollListener(mScrollListener);
        recycler.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onScrollChanged());
        recycler.invalidateItemDecorations();
        onScrollChanged();
    }

    private boolean firstRowVisible() {
        return mLayoutManager != null
                && (mRecycler.getAdapter() == null || mRecycler.getAdapter().getItemCount() == 0
                || mLayoutManager.findFirstVisibleItemPosition() == 0);
    }

    private void onScrollChanged() {
        if (mRecycler == null) {
            return;
        }
        boolean visible = firstRowVisible();
        setVisibility(visible ? VISIBLE : INVISIBLE);
        if (visible) {
            setTranslationY(-mRecycler.computeVerticalScrollOffset());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && mRecycler != null) {
            mRecycler.post(() -> {
                if (mRecycler != null) {
                    mRecycler.invalidateItemDecorations();
                    onScrollChanged();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mRecyclerWantsTouch = false;
        if (mRecycler != null) {
            MotionEvent event = toRecycler(ev);
            mRecyclerWantsTouch = mRecycler.onInterceptTouchEvent(event);
            event.recycle();
        }
        return mRecyclerWantsTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRecyclerWantsTouch && mRecycler != null) {
            MotionEvent event = toRecycler(ev);
            mRecycler.onTouchEvent(event);
            event.recycle();
            return true;
        }
        return super.onTouchEvent(ev);
    }

    // The event in the list's coordinates (from screen coordinates, which stay stable while the
    // header itself moves with the scroll).
    private MotionEvent toRecycler(MotionEvent ev) {
        int[] location = new int[2];
        mRecycler.getLocationOnScreen(location);
        MotionEvent event = MotionEvent.obtain(ev);
        event.setLocation(ev.getRawX() - location[0], ev.getRawY() - location[1]);
        return event;
    }

    private int headerSize() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int margins = lp instanceof MarginLayoutParams
                ? ((MarginLayoutParams) lp).topMargin + ((MarginLayoutParams) lp).bottomMargin : 0;
        return getHeight() + margins;
    }

    /** Leaves room for the header before the first row of the list. */
    private class HeaderDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = headerSize();
            }
        }
    }
}
