/*
 * Contract for a user center screen. The Model reads settings, a service map, the user by three
 * routes, paged release and collect lists, template details and a filtered, sorted video list. The
 * View shows login state, user data, counts and the video list, and can log out or open login.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MineCenter2Contract {
    interface View extends IView {
        void setLogin(boolean isLogin);

        void setUserData(UserInfo data);

        Context getContext();

        Activity getActivity();

        /**
         * Takes a bare int count rather than the MyReleaseListMode page that getMyRelease emits.
         */
        void setReleaseNum(int data);

        /**
         * Likewise takes only a count, not the MyCollectBean that getMyCollect emits.
         */
        void setCollectNum(int data);

        void logOut();

        void startLoginActivity();

        void setLargeData(List<HomeVideoBean> data);
    }
    interface Model extends IModel {
        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<Map<String,String>>> getQQService();

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<UserInfo>> getUserData(String uid);

        /**
         * A third way to get a UserInfo, beside getUser with no argument and getUserData by a uid
         * String.
         */
        Observable<BaseResponse<UserInfo>> getUserForRxCache();

        Observable<BaseResponse<MyReleaseListMode>> getMyRelease(int curPage, int pageSize);

        Observable<BaseResponse<MyCollectBean>> getMyCollect(int curPage, int pageSize);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

        /**
         * filter and sort are both Strings here, while PayActivityContract's getWaterFall takes
         * sort as an int.
         */
        Observable<BaseResponse<List<HomeVideoBean>>> getLarge(String filter, String sort);
    }
}
