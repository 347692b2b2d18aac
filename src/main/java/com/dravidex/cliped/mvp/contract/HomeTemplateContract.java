/*
 * Contract for a template home screen: the Model fetches the user's tags and a template's detail
 * by id, and the View takes the tag list and an int status for its multi-state layout.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTemplateContract {
    interface View extends IView {

        void setTagList(List<TagBean> tagBeans);

        void setMultiViewStatus(int status);
    }
    interface Model extends IModel {
        Observable<BaseResponse<List<TagBean>>> getMyTags();

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

    }
}
