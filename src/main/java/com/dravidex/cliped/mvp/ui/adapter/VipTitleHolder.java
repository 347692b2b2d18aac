/*
 * Holds the TextView of a VIP-rights title row, looked up once here so that each bind only has to
 * set the title text.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.dravidex.cliped.R;

public class VipTitleHolder extends RecyclerViewHolder {
    private TextView tvTitle;

    public VipTitleHolder(View view) {
        super(view);
        tvTitle = view.findViewById(R.id.item_vip_rights_tv_title);
    }

    public TextView getTitleView() {
        return tvTitle;
    }
}
