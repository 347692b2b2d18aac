/*
 * Turns a flat array of VIP-rights entries into RecyclerView rows. Each type 0 entry becomes a
 * title row showing its name. The type 1 entries that follow it are gathered into the next row,
 * which shows them in a GridView through its own VipRightAdapter. The rows are built once in the
 * constructor, and each row's view type is worked out again from its contents.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.VipRightBean;

import java.util.ArrayList;
import java.util.List;

public class VipRightsAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Index of the children row for the latest title. Starting at -1 puts the first title at index
     * 0 and its children row at 1.
     */
    private int listNum = -1;
    //0表示标题，1表示子项目
    private List<List<VipRightBean>> dataList = new ArrayList<>();
    private Context mContext;


    /**
     * Each title appends two rows and moves listNum on by 2. With titles A then B, listNum goes to
     * 1 and then 3: A sits at 0 with its children at 1, and B sits at 2 with its children at 3.
     * Entries of any other type are dropped.
     */
    public VipRightsAdapter(Context context, VipRightBean[] vipRights) {
        this.mContext = context;
        for (VipRightBean vipRightBean : vipRights) {
            if (vipRightBean.getType() == 0) {
                listNum += 2;
                dataList.add(new ArrayList<>());
                dataList.add(new ArrayList<>());
                dataList.get(listNum - 1).add(vipRightBean);
            }
            if (vipRightBean.getType() == 1) {
                // A type 1 entry before any title would make this get(-1), so the array must start
                // with a type 0 entry.
                dataList.get(listNum).add(vipRightBean);
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_rights_title, null);
            return  new VipTitleHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_rights, null);
        return new VipRightsHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            ((VipTitleHolder)holder).getTitleView().setText(dataList.get(position).get(0).getName());
        }
        // A new grid adapter is made on every bind, so a recycled holder always shows only this
        // row's entries.
        if (type == 1) {
            ((VipRightsHolder) holder).getGvRights().setAdapter(new VipRightAdapter(mContext, dataList.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A title row holds exactly its one type 0 entry. A children row that is empty, or that
        // holds a single type 1 entry, falls through to type 1.
        if (dataList.get(position).size() == 1 && dataList.get(position).get(0).getType() == 0) {
            return 0;
        }
        return 1;
    }
}
