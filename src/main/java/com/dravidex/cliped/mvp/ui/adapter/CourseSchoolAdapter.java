/*
 * Binds a sectioned school course list: header rows show the section's header text, and content
 * rows only get a rounded, shadowed frame. Holders created on API 23 switch the business image to
 * software-layer drawing once, at creation.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class CourseSchoolAdapter extends BaseSectionQuickAdapter<SchoolSection, BaseViewHolder> {

    public CourseSchoolAdapter(int layoutResId, int sectionHeadResId, List<SchoolSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        //android 6.0 上图片使用软件层绘制
        if (Build.VERSION.SDK_INT == 23) {
            View viewById = holder.itemView.findViewById(R.id.iv_business_img);
            if (viewById != null) {
                viewById.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        return holder;
    }


    @Override
    protected void convert(BaseViewHolder helper, SchoolSection item) {
        QMUIFrameLayout frameLayout = helper.itemView.findViewById(R.id.frame_layout);
        // The 8 dp radius and 14 dp shadow elevation are turned into pixels with the application
        // instance, and 0.25f is the shadow alpha. The content row's own fields are not bound
        // here, only the frame styling.
        frameLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(App.getInstance(), 8),
                QMUIDisplayHelper.dp2px(App.getInstance(), 14), 0.25f);
    }

    private static final int FREE = 0;//免费课程
    private static final int VIP_FREE = 1;//会员课程
    private static final int PAY = 2;//需要付费

    private static final int PAID = 3;//已支付

    @Override
    protected void convertHead(BaseViewHolder helper, SchoolSection item) {
        // Header rows take their text straight from the section item's header field.
        helper.setText(R.id.tv_school_header,item.header);
    }
}
