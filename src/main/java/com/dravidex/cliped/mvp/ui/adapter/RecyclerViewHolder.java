/*
 * Plain RecyclerView holder that wraps an item view and adds no fields or behaviour of its own.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
