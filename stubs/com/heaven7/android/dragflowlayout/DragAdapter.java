// Working replacement of DragFlowLayout's DragAdapter, written from the app's calls.
package com.heaven7.android.dragflowlayout;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Makes and fills the item views of a DragFlowLayout and reads an item back from its view.
 */
public abstract class DragAdapter<T> {

    /** The layout of one item view. */
    @LayoutRes
    public abstract int getItemLayoutId();

    /**
     * Fills an item view. The view's tag already holds data when this is called.
     * dragState is the layout's current drag state (1 idle, 2 dragging, 3 draggable).
     */
    public abstract void onBindData(View itemView, int dragState, T data);

    /** The item shown by an item view. */
    @NonNull
    public abstract T getData(View itemView);
}
