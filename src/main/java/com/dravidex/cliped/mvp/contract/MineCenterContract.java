/*
 * Contract for a user center screen that shows a banner, login state and user data, and sets up
 * pagers. Its Model declares the same five requests as the first five in MineCenter2Contract's
 * Model: settings, a service map, and the user by three routes.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MineCenterContract {
    interface View extends IView {

        /**
         * Takes the whole SettingsBean that getSettings emits, not a banner list.
         */
        void showBanner(SettingsBean settingsBean);

        void setLogin(boolean isLogin);

        void setUserData(UserInfo data);

        void initPagers();

        Context getContext();

        void logOut();

        void startLoginActivity();

        Activity getActivity();
    }
    interface Model extends IModel {
        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<Map<String,String>>> getQQService();

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> getUserData(String uid);

        Observable<BaseResponse<UserInfo>> getUserForRxCache();
    }
}
