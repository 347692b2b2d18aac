/*
 * Pairs a view and a model for logging in: the model has every member of ReLoginContract.Model
 * plus a login overload taking phone, code and nickname. Its Observables carry the token, the
 * NewWxEntityBean and the LoginInfo steps. The view adds getActivity to the update and back-flag
 * hooks.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.NewWxEntityBean;
import com.dravidex.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

public interface WelcomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {


        Activity getActivity();

        /**
         * Unlike ReLoginContract, getContext here returns Activity, so an implementing Activity
         * can return itself from both getters.
         */
        Activity getContext();

        void updateUser();

        void setIsBack(boolean isBack);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginInfo>> login(String phone, String code, String nickName);

        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxentry, String nickName);

        Observable<BaseResponse<UserInfo>> getUserData(String userId);

        Observable<NewWxEntityBean> getWxEntry(String openId, String accessToken);

        Observable<WxAccessTokenEntryBean> getAccessToken(String code);

        Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken);

        Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean wxentry, String nickName);

    }
}
