/*
 * Pairs a model that fetches an OssBean for a file, publishes with a name, width, video key and
 * cover key, and loads settings and share data by id with a view that is handed the published id.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.OssBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import io.reactivex.Observable;

public interface VideoPlayerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        /**
         * Returns VideoPlayerActivity itself, so only that class can satisfy this view.
         */
        VideoPlayerActivity getActivity();

        void publish(String id);
    }

    interface Model extends IModel {
        Observable<OssBean> getOssToken(String file);

        Observable<BaseResponse<String>> publish(String name, int width, String videoKey, String coverKey);

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<ShareBean>> getShareData(int id);
    }
}
