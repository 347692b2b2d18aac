/*
 * Contract for a VIP payment screen. The Model lists VIP prices by city code, places a purchase
 * that emits a String, reloads the user, and loads a waterfall list and template details. The View
 * refreshes data and prices, updates from UserInfo, and receives a payment result.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PayActivityContract {
    interface View extends IView {

        Activity getActivity();

        void setData();

        void setPriceList();

        void updateUI(UserInfo userInfo);

        void onError();

        /**
         * Takes the result as a Map of Strings rather than a typed bean.
         */
        void payResult(Map<String, String> result);

    }
    interface Model extends IModel {
        Observable<BaseResponse<List<VipPriceBean>>> getVipList(String cityCode);

        Observable<BaseResponse<String>> buyVip(String type, int id, int userId);

        Observable<BaseResponse<UserInfo>> getUserData(String uid);

        /**
         * sort is an int here, while MineCenter2Contract's getLarge takes it as a String.
         */
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String filter, int sort);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

    }
}
