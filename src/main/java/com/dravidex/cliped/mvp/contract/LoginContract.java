/*
 * Contract for login. The Model requests a verification code for a mobile number, logs in either
 * by phone and code or by a WxEntryBean (each with an invite code), and loads a user by id. The
 * View updates user state and drives a timer through timeCount and resetTimer.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.LoginInfo;
import com.dravidex.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        void updateUser();

        void setIsBack(boolean isBack);

        void resetTimer();

        void timeCount();
    }
    interface Model extends IModel {
        Observable<BaseResponse> getVCode(String mobile);

        Observable<BaseResponse<LoginInfo>> login(String iphone, String vCode,String inviteCode);

        Observable<BaseResponse<UserInfo>> getUserData(String userId);

        /**
         * Overloads login. Both forms emit LoginInfo, so the handling after login can be shared.
         */
        Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntryBean, String inviteCode);
    }
}
