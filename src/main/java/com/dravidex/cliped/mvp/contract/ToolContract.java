/*
 * Pairs a view that takes ToolDataBean and SchoolBannerBean lists with a model whose Observables
 * carry settings, banners, tools, a PretendBean, a cleared user cache and a jPushNotify result. A
 * presenter would subscribe to the model and push the two lists into the view.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface ToolContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        Activity getActivity();

        /**
         * An Activity is itself a Context, yet the two getters stay separate, and the contract
         * does not require them to return the same object.
         */
        Context getContext();

        void setToolData(List<ToolDataBean> list);

        void setBannerData(List<SchoolBannerBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<List<SchoolBannerBean>>> getBanners();

        Observable<BaseResponse<UserInfo>> clearUserCache();

        Observable<BaseResponse<String>> jPushNotify(String registerId);

        Observable<BaseResponse<PretendBean>> getPretend();

        Observable<BaseResponse<List<ToolDataBean>>> getToolData();
    }
}
