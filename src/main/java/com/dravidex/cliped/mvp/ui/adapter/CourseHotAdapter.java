/*
 * Shows hot course videos as an image with the video name below it, and on API level 23 switches
 * the image view to software-layer drawing when a holder is created.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import java.util.List;

public class CourseHotAdapter extends BaseQuickAdapter<CourseVideoBean, BaseViewHolder> {
    public CourseHotAdapter(int layoutResId, @Nullable List<CourseVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        //android 6.0 上图片使用软件层绘制
        if (Build.VERSION.SDK_INT == 23) {
            View viewById = holder.itemView.findViewById(R.id.iv_hot_img);
            if (viewById != null) {
                viewById.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVideoBean item) {
        //肯定会存在，无需进行判空
        SimpleDraweeView ivHot = helper.itemView.findViewById(R.id.iv_hot_img);
        ivHot.setImageURI(item.getVideoImg());
        // The name goes to the text view by id; the image view is taken from the item view because
        // the layout always has it.
        helper.setText(R.id.tv_hot_dec,item.getVideoName());
    }
}
