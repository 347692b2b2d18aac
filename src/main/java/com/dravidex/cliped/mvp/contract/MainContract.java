/*
 * Contract for the main screen. The Model loads bottom tab entries, user data, update info and ads
 * by position, and has a noMorePopAd call that also takes a position String. The View builds tabs,
 * styles bottom icons from settings, and shows update and ad dialogs.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.BottomTabBarModel;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface View extends IView {

        void loadTab(List<BottomTabBarModel> data);

        /**
         * Returns the concrete MainActivity, which ties this contract to that class.
         */
        MainActivity getContext();

        void setBottomIconStyle(SettingsBean settingsBean);

        /**
         * isForce is passed apart from the UpdateBean, so the View gets it as its own argument.
         */
        void showUpdateDialog(boolean isForce, UpdateBean updateBean);

        void showAdWindow(AdListMode data);

    }
    interface Model extends IModel {
        Observable<BaseResponse<List<BottomTabBarModel>>> tabBarsHome();

        Observable<BaseResponse<Boolean>> isQuery();

        /**
         * Emits an untyped BaseResponse, so its payload cannot be read by type, unlike the Boolean
         * from isQuery.
         */
        Observable<BaseResponse> noMorePopAd(String position);

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> clearUserCache();

        Observable<BaseResponse<UpdateBean>> getUpdate();

        Observable<BaseResponse<AdListMode>> getADList(String position);
    }
}
