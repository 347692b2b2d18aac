/*
 * Holds the GridView of a VIP-rights children row, looked up once here so that each bind only has
 * to set a new grid adapter on it.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;
import android.widget.GridView;

import com.dravidex.cliped.R;

public class VipRightsHolder extends RecyclerViewHolder {
    private GridView gvRights;
    public VipRightsHolder(View view) {
        super(view);
        gvRights = view.findViewById(R.id.item_vip_rights_gv);
    }

    public GridView getGvRights() {
        return gvRights;
    }
}
