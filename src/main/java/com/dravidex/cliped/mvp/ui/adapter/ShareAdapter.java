/*
 * Shows share targets in a RecyclerView, each row holding an icon and a name taken from a
 * ShareMode entry, and reports row taps through ShareOnclick. setData copies the given list into
 * the adapter's own list and redraws all rows.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.ShareMode;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.Holder> {


    LayoutInflater layoutInflater;
    private ShareOnclick shareOnclick;
    private ArrayList<ShareMode> shareModes = new ArrayList<>();


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for later rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = layoutInflater.inflate(R.layout.share_item_view, parent, false);
        Holder holder = new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ShareMode shareMode = shareModes.get(position);
        holder.share_img.setImageResource(shareMode.getImgview());
        holder.share_tv.setText(shareMode.getName());
        // The lambda captures the position given at bind time and calls shareOnclick without a
        // null check, so the listener must be set before any row can be tapped.
        holder.itemView.setOnClickListener(v -> shareOnclick.shareOnclick(v, position));
    }

    @Override
    public int getItemCount() {
        return shareModes.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView share_img;
        private TextView share_tv;

        public Holder(@NonNull View itemView) {
            super(itemView);
            share_img = itemView.findViewById(R.id.share_img);
            share_tv = itemView.findViewById(R.id.share_tv);
        }
    }

    public interface ShareOnclick {
        void shareOnclick(View view, int postion);
    }

    public void setShareOnclick(ShareOnclick shareOnclick) {
        this.shareOnclick = shareOnclick;
    }

    /**
     * The given list is copied, so later changes to it do not reach the adapter until setData is
     * called again.
     */
    public void setData(ArrayList<ShareMode> shareModes) {
        this.shareModes.clear();
        this.shareModes.addAll(shareModes);
        this.notifyDataSetChanged();
    }
}
