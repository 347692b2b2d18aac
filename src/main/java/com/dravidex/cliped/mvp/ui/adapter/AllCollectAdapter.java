/*
 * Binds collected videos into rows that each have a cover image, a cancel icon and a selection
 * icon, and switches between a normal look and a batch-delete look by one flag. setBatchDelete
 * stores the flag, and convert reads it on each bind. setNewData also reads it, to clear old
 * selection marks when a new list arrives in batch mode. Taps on the cancel icon and on the cover
 * go through the base adapter's child-click callback.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import java.util.List;

public class AllCollectAdapter extends BaseQuickAdapter<HomeVideoBean, BaseViewHolder> {

    private boolean isBatchDelete;

    public AllCollectAdapter(int layoutResId, @Nullable List<HomeVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        SimpleDraweeView sdv = helper.itemView.findViewById(R.id.item_all_collect_iv_cover);
        sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        sdv.setImageURI(item.getVideoCover());
        sdv.setTag(item.getVideoCover());

        //肯定会存在，无需进行判空
        ImageView ivSelect = helper.itemView.findViewById(R.id.item_all_collect_iv_select);
        //肯定会存在，无需进行判空
        ImageView ivDel = helper.itemView.findViewById(R.id.item_all_collect_iv_cancel);

        // In batch mode the cancel icon is hidden and the selection icon shows checked or
        // unchecked from the bean's isSelectCancel. Otherwise the icons swap, and the unchecked
        // drawable is set again so a recycled row never keeps a stale check.
        if (isBatchDelete) {
            ivDel.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(item.isSelectCancel() ?
                    R.mipmap.all_collect_all_select : R.mipmap.all_collect_not_select));
        } else {
            ivDel.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.all_collect_not_select));
        }
        helper.addOnClickListener(R.id.item_all_collect_iv_cancel)
                .addOnClickListener(R.id.item_all_collect_iv_cover);
    }

    /**
     * Only stores the flag; rows change their look the next time they bind, such as after
     * setNewData or a notify call.
     */
    public void setBatchDelete(boolean batchDelete) {
        isBatchDelete = batchDelete;
    }

    @Override
    public void setNewData(@Nullable List<HomeVideoBean> data) {
        // Outside batch mode, or when data is null, the list passes to the base adapter with its
        // selection flags unchanged.
        if (isBatchDelete && data != null) {//如何是重新设置数据的话，将之前选中的设置为false
            for (HomeVideoBean bean : data) {
                bean.setSelectCancel(false);
            }
        }
        super.setNewData(data);
    }
}
