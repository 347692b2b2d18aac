/*
 * Contract for a collected-items list. The Model pages a MyCollectBean, changes a template's
 * collect state, and loads template details. The View receives each detail with its list item
 * through templateDo, or shows an empty view.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

public interface MyCollectContract {
    interface View extends IView {

        Context getContext();

        void templateDo(HomeAEBean.TemplateBean data, HomeVideoBean homeVideoBean);

        void setEmptyView();
    }
    interface Model extends IModel {
        Observable<BaseResponse<Boolean>> collect(String newLabel, int type, int templateId);

        /**
         * Has the same signature as AllCollectContract's call of this name, but the second int
         * here is named isPerformance rather than catId.
         */
        Observable<BaseResponse<MyCollectBean>> getMyPublishBean(int pageNum, int isPerformance);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);
    }
}
