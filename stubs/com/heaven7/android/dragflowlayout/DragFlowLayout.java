// Working replacement of DragFlowLayout, written from the app's calls.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow layout (items left to right, wrapping to new lines) whose items come from a
 * DragAdapter through getDragItemManager(). A tap on an item goes to the OnItemClickListener.
 * When draggable, a long press on an item starts dragging it (the layout enters
 * DRAG_STATE_DRAGGING): the item follows the finger and takes the place of the item under it;
 * on release the layout goes to DRAG_STATE_DRAGGABLE. beginDrag() switches from DRAG_STATE_IDLE
 * to DRAG_STATE_DRAGGABLE; every state change rebinds the items and is reported to the
 * OnDragStateChangeListener.
 */
public class DragFlowLayout extends ViewGroup {

    private static final int DRAG_STATE_IDLE = 1;
    private static final int DRAG_STATE_DRAGGING = 2;
    private static final int DRAG_STATE_DRAGGABLE = 3;

    /** Told of a tap on an item; returns whether it was handled. */
    public interface OnItemClickListener {
        boolean performClick(DragFlowLayout dragFlowLayout, View clickedView, MotionEvent event, int dragState);
    }

    /** Told when the drag state changes. */
    public interface OnDragStateChangeListener {
        void onDragStateChange(DragFlowLayout dragFlowLayout, int dragState);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final DragItemManager mItemManager = new DragItemManager();
    private final int mTouchSlop;
    private DragAdapter mAdapter;
    private boolean mDraggable;
    private int mDragState = DRAG_STATE_IDLE;
    private OnItemClickListener mOnItemClickListener;
    private OnDragStateChangeListener mOnDragStateChangeListener;

    private View mTouchChild;
    private View mDragView;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private boolean mLongPressed;
    private final Runnable mLongPress = this::onLongPress;

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragAdapter(DragAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public DragItemManager getDragItemManager() {
        return mItemManager;
    }

    /** Whether items may be dragged at all. */
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    /** Enters DRAG_STATE_DRAGGABLE (if draggable). */
    public void beginDrag() {
        if (mDraggable) {
            setDragState(DRAG_STATE_DRAGGABLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        mOnDragStateChangeListener = listener;
    }

    private void setDragState(int state) {
        if (mDragState == state) {
            return;
        }
        mDragState = state;
        for (int i = 0; i < getChildCount(); i++) {
            bind(getChildAt(i), mAdapter.getData(getChildAt(i)));
        }
        if (mOnDragStateChangeListener != null) {
            mOnDragStateChangeListener.onDragStateChange(this, state);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, Object data) {
        view.setTag(data);
        mAdapter.onBindData(view, mDragState, data);
    }

    /**
     * Adds, removes and lists the items of the layout.
     */
    public class DragItemManager {

        /** The items in their current order (read from the views by the adapter). */
        @SuppressWarnings("unchecked")
        public <T> List<T> getItems() {
            List<T> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                items.add((T) mAdapter.getData(getChildAt(i)));
            }
            return items;
        }

        public void addItems(List<?> items) {
            if (items == null) {
                return;
            }
            for (Object item : items) {
                addItem(item);
            }
        }

        public void removeItem(View view) {
            removeView(view);
        }

        /** Replaces every item with the given ones. */
        public void replaceAll(List<?> items) {
            removeAllViews();
            addItems(items);
        }

        private void addItem(Object data) {
            if (mAdapter == null) {
                throw new IllegalStateException("call setDragAdapter first");
            }
            View view = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), DragFlowLayout.this, false);
            bind(view, data);
            addView(view);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && findChildAt(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchChild = findChildAt(ev.getX(), ev.getY());
                if (mTouchChild == null) {
                    return false;
                }
                mDownX = ev.getX();
                mDownY = ev.getY();
                mMoved = false;
                mLongPressed = false;
                mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragView != null) {
                    dragTo(ev.getX(), ev.getY());
                } else if (!mMoved && (Math.abs(ev.getX() - mDownX) > mTouchSlop
                        || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
                    mMoved = true;
                    mHandler.removeCallbacks(mLongPress);
                }
                return true;
            case MotionEvent.ACTION_UP:
                mHandler.removeCallbacks(mLongPress);
                if (mDragView != null) {
                    endDrag();
                } else if (!mMoved && !mLongPressed && mTouchChild != null && mOnItemClickListener != null) {
                    mOnItemClickListener.performClick(this, mTouchChild, ev, mDragState);
                }
                mTouchChild = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPress);
                if (mDragView != null) {
                    endDrag();
                }
                mTouchChild = null;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onLongPress() {
        mLongPressed = true;
        if (!mDraggable || mTouchChild == null) {
            return;
        }
        mDragView = mTouchChild;
        getParent().requestDisallowInterceptTouchEvent(true);
        mDragView.bringToFront();
        setDragState(DRAG_STATE_DRAGGING);
    }

    private void dragTo(float x, float y) {
        mDragView.setTranslationX(x - mDownX);
        mDragView.setTranslationY(y - mDownY);
        View target = findChildAt(x, y, mDragView);
        if (target != null) {
            int targetIndex = indexOfChild(target);
            float centerX = mDragView.getLeft() + mDragView.getWidth() / 2f;
            float centerY = mDragView.getTop() + mDragView.getHeight() / 2f;
            removeView(mDragView);
            addView(mDragView, targetIndex);
            // Keep the dragged view under the finger after it moves to its new slot.
            measureAndLayoutNow();
            mDownX += mDragView.getLeft() + mDragView.getWidth() / 2f - centerX;
            mDownY += mDragView.getTop() + mDragView.getHeight() / 2f - centerY;
            mDragView.setTranslationX(x - mDownX);
            mDragView.setTranslationY(y - mDownY);
        }
    }

    // The children keep their sizes; only their places change, so lay them out at once.
    private void measureAndLayoutNow() {
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
    }

    private void endDrag() {
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        mDragView = null;
        getParent().requestDisallowInterceptTouchEvent(false);
        setDragState(DRAG_STATE_DRAGGABLE);
    }

    private View findChildAt(float x, float y) {
        return findChildAt(x, y, null);
    }

    private View findChildAt(float x, float y, View exclude) {
        Rect rect = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == exclude || child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(rect);
            if (exclude != null) {
                rect.offset((int) -child.getTranslationX(), (int) -child.getTranslationY());
            }
            if (rect.contains((int) x, (int) y)) {
                return child;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- flow layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
