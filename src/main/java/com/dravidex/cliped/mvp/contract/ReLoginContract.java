/*
 * Pairs a view and a model for logging in again from either a WxEntryBean or a NewWxEntityBean.
 * Each remote step, from fetching tokens to loading the user, is wrapped in an RxJava Observable
 * in a BaseResponse or a bean. The view receives the user update and a back flag.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

public interface ReLoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        Context getContext();

        void updateUser();

        void setIsBack(boolean isBack);
    }


    interface Model extends IModel {

        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxentry, String nickName);

        Observable<BaseResponse<UserInfo>> getUserData(String userId);

        Observable<NewWxEntityBean> getWxEntry(String openId, String accessToken);

        /**
         * Both token methods emit the same WxAccessTokenEntryBean type, so one handler can take
         * the result of either a code or a refresh token.
         */
        Observable<WxAccessTokenEntryBean> getAccessToken(String code);

        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);

        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean wxentry, String nickName);

    }
}
