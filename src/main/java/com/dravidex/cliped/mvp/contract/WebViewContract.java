/*
 * Pairs a model that loads a user by id and calls buyVip with a price id, an int pay way and an
 * int amount with a view. The view updates from UserInfo and receives the pay result as a string
 * map.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface WebViewContract {

    interface View extends IView {

        void updateUI(UserInfo data);

        void payResult(Map<String, String> result);

        Activity getActivity();
    }


    interface Model extends IModel {

        //获取用户信息
        Observable<BaseResponse<UserInfo>> getUserData(String userId);

        Observable<BaseResponse<String>> buyVip(String priceId, int payWay, int amount);

    }
}
