/*
 * Lists released videos as covers in item_all_release rows. Each row shows either a cancel button
 * or a selection box, depending on batch-delete mode. Selection lives on each entry's selectCancel
 * flag. Clicks on the cancel button and the cover go to the adapter's child-click listener.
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
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部发布的列表
 */
public class MyReleaseAdapter
		extends BaseQuickAdapter<MyReleaseListMode.MyReleaseBean, BaseViewHolder>
{

	/**
	 * True while batch-delete mode is on; convert reads it, so a change shows only on rows bound
	 * afterwards.
	 */
	private boolean isBatchDelete;

	public MyReleaseAdapter() {
		super(R.layout.item_all_release, new ArrayList<>());
	}

	@Override protected void convert(BaseViewHolder helper, MyReleaseListMode.MyReleaseBean item) {
		SimpleDraweeView simpleDraweeView = helper.itemView.findViewById(R.id.item_all_collect_iv_cover);
		//图片居中裁剪，注意这句要放在setImageURI方法的上面
		simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
		simpleDraweeView.setImageURI(item.getVideoCover());
		simpleDraweeView.setTag(item.getVideoCover());
		//选择框
		ImageView ivSelect = helper.itemView.findViewById(R.id.item_all_collect_iv_select);
		//取消
		ImageView ivCancel = helper.itemView.findViewById(R.id.item_all_collect_iv_cancel);
		//显示取消收藏按钮
		if (isBatchDelete) {
			ivCancel.setVisibility(View.GONE);
			ivSelect.setVisibility(View.VISIBLE);
			ivSelect.setImageDrawable(mContext.getResources().getDrawable(
					item.isSelectCancel() ? R.mipmap.all_collect_all_select : R.mipmap.all_collect_not_select));
		} else {
			ivCancel.setVisibility(View.VISIBLE);
			ivSelect.setVisibility(View.GONE);
			// The selection image is reset to unselected even while it is hidden, so a recycled
			// row that leaves batch mode carries no checked mark.
			ivSelect.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.all_collect_not_select));
		}

		helper.addOnClickListener(R.id.item_all_collect_iv_cancel)
				.addOnClickListener(R.id.item_all_collect_iv_cover);
	}

	/**
	 * 设置是否显示为全部删除
	 */
	public void setBatchDelete(boolean batchDelete) {
		isBatchDelete = batchDelete;
	}

	@Override public void setNewData(@Nullable List<MyReleaseListMode.MyReleaseBean> list) {
		// In batch mode every entry of a new list starts unselected; a null list goes straight to
		// the base class.
		if (isBatchDelete && list != null) {
			list.forEach(obj -> obj.setSelectCancel(false));
		}
		super.setNewData(list);
	}
}
