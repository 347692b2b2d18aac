/*
 * Pairs a model that pages a HomeVideoBean list by category and offset, loads the user and fetches
 * a template's detail by id with a view. The view refreshes through three boolean flags or reports
 * an error and supplies its Context through getTurnContext rather than getContext.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface TemplateSubContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        Context getTurnContext();

        void setData(boolean firstFlag, boolean secondFlag, boolean thirdFlag);

        void onError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String category, int offsite);

        Observable<BaseResponse<UserInfo>> getUser();

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);
    }
}
