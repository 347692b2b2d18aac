/*
 * Binds VIP right entries into name-and-icon cells for an AdapterView, reusing inflated cells
 * through a holder kept in the view tag. The icon is a local resource id that
 * CommonUtils.getResource resolves from the entry's image value, not a loaded URI.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.mvp.model.entity.VipRightBean;

import java.util.List;

public class VipRightAdapter extends BaseAdapter {
    private Context context;
    private List<VipRightBean> datas;

    public VipRightAdapter(Context context, List<VipRightBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Reads the constructor's list on every call, so it must not be null.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipRightHolder holder;
        // With no recycled view, the cell is inflated once and its two lookups cached; recycled
        // views reuse the holder from their tag.
        if (convertView == null) {
            holder = new VipRightHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_right, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_vip_rights_tv_name);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.item_vip_rights_iv_img);
            convertView.setTag(holder);
        } else {
            holder = (VipRightHolder) convertView.getTag();
        }
        VipRightBean itemInfo = datas.get(position);
        holder.tvName.setText(itemInfo.getName());
        holder.ivImg.setImageResource(CommonUtils.getResource(context,itemInfo.getRightImg()));
        return convertView;
    }

    private class VipRightHolder {
        TextView tvName;
        ImageView ivImg;
    }
}
