/*
 * Binds a list of message entries to the rows of an AdapterView. Each row inflates item_message
 * once and is then reused through a holder kept in the view's tag. A row shows the title, creation
 * time and content, and the image view's indicator is on only for entries whose status is 0. The
 * list is held by reference, so callers change it and then notify the adapter themselves.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.MsgBean;
import com.dravidex.cliped.widge.NumImageView;

import java.util.List;

/**
 * 消息
 */
public class MessageAdapter extends BaseAdapter {

    private List<MsgBean.Msg> data;
    private Context context;

    public MessageAdapter(Context context, List<MsgBean.Msg> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getView is never asked for one.
        if (data != null && data.size() != 0) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgHolder holder;
        // Only a fresh row looks up its child views; a recycled row gets the same holder back from
        // its tag, which skips findViewById on every scroll.
        if (convertView == null) {
            holder = new MsgHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, null);
            holder.ivPic = convertView.findViewById(R.id.item_msg_iv);
            holder.tvTitle = convertView.findViewById(R.id.item_msg_tv_title);
            holder.tvDate = convertView.findViewById(R.id.item_msg_tv_date);
            holder.tvDes = convertView.findViewById(R.id.item_msg_tv_des);
            convertView.setTag(holder);
        } else {
            holder = (MsgHolder) convertView.getTag();
        }
        MsgBean.Msg msg = data.get(position);
        holder.tvTitle.setText(msg.getMsgTitle());
        holder.tvDate.setText(msg.getCreateTime());
        holder.tvDes.setText(msg.getMsgContent());
        // Status 0 turns the indicator on and any other value turns it off, so a recycled row
        // never keeps the previous entry's state.
        holder.ivPic.setShow(msg.getMsgStatus() == 0);
        return convertView;
    }

    private class MsgHolder {
        //消息图片
        NumImageView ivPic;
        //消息标题
        TextView tvTitle;
        //消息时间
        TextView tvDate;
        //消息描述
        TextView tvDes;
    }
}
