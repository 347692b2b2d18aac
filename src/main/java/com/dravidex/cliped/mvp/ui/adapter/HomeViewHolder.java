/*
 * Common holder type that lets HomeContentAdapter return either a four-grid or a horizontal row
 * holder.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeViewHolder extends RecyclerView.ViewHolder{
    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
