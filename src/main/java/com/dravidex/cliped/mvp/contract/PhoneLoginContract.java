/*
 * Pairs a view and a model for a login screen: the model returns RxJava Observables that request a
 * code, log in and load a user, and the view exposes the hooks a presenter calls once those
 * results arrive.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

public interface PhoneLoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        Activity getActivity();

        void timeCount();

        void updateUser();
    }


    interface Model extends IModel {
        Observable<BaseResponse> getVCode(String phone);

        /**
         * The two login overloads share a name, and the argument types pick one at compile time:
         * phone and code strings here, a WxEntryBean in the next.
         */
        Observable<BaseResponse<LoginInfo>> login(String phone, String code, String nickName);

        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxentry, String nickName);

        Observable<BaseResponse<UserInfo>> getUserData(String userId);
    }
}
