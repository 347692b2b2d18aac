/*
 * Binds a list of templates into name-and-image cells for an AdapterView, reusing each cell's
 * views through a holder stored in the view tag. Tapping a cell's image opens the template detail
 * screen with that template's info.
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
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import java.util.List;

public class TemGridListAdapter extends BaseAdapter {
    private Context context;
    private List<HomeAEBean.TemplateBean> datas;

    public TemGridListAdapter(Context context, List<HomeAEBean.TemplateBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is read on every call, so it must be non-null.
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
        // A null convertView means no recycled cell is available, so the views are inflated once
        // and their lookups cached in a holder.
        if (convertView == null) {
            holder = new VipRightHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_temlist, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_vip_rights_tv_name);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.item_vip_rights_iv_img);
            convertView.setTag(holder);
        } else {
            holder = (VipRightHolder) convertView.getTag();
        }
        HomeAEBean.TemplateBean aeBean = datas.get(position);
        holder.tvName.setText(aeBean.getName());
        // The listener is replaced on every bind, so a recycled cell opens the template at its
        // current position.
        holder.ivImg.setOnClickListener(v -> AEDetailActivity.gotoAEDetail(context,aeBean.getAEInfo(),700));
        return convertView;
    }

    private class VipRightHolder {
        TextView tvName;
        ImageView ivImg;
    }
}
