/*
 * Contract for a waterfall home feed. The Model pages a HomeWaterFallBean by type and page number,
 * and also loads the user, a PretendBean and template details. The View takes a first page with
 * setData, appends later pages with addData, and is told of the end through noMore.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewHomeWaterFallFragmentContract {
    interface View extends IView {

        void setData(List<HomeVideoBean> data);

        void addData(List<HomeVideoBean> posts);

        void noMore();
    }
    interface Model extends IModel {
        /**
         * Emits one HomeWaterFallBean per page, but the View's setters take a List of
         * HomeVideoBean, so the bean is not passed to them directly.
         */
        Observable<BaseResponse<HomeWaterFallBean>> getHomeWaterFall(String type, int page);
        Observable<BaseResponse<UserInfo>> getUser();
        Observable<BaseResponse<PretendBean>> getPretend();
        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);
    }
}
