/*
 * Declares a view that takes a preview Bitmap and a background file path and exposes two
 * ZoomImageView widgets. Its model adds nothing to IModel.
 */
package com.dravidex.cliped.mvp.contract;

import android.graphics.Bitmap;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.widge.ZoomImageView;

public interface StoryVideoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void setVideoPreview(Bitmap bitmap);

        void setBgPhoto(String file);

        ZoomImageView getVideoPreview();

        ZoomImageView getBgView();
    }

    interface Model extends IModel {
    }
}
