/*
 * Pairs a View with no extra members and a Model with two requests: clearUserCache, which emits a
 * UserInfo in a BaseResponse, and getSettings, which emits a SettingsBean.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

public interface DownlineNotifyWindowContract {
    interface View extends IView {

    }
    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> clearUserCache();

        Observable<BaseResponse<SettingsBean>> getSettings();
    }
}
