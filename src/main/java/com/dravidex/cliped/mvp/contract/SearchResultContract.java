/*
 * Pairs a view and a model for paged keyword search: the model emits a HomeWaterFallBean page for
 * a page number, page size and keyword, and a single template's detail by id. The view is told to
 * refresh through three boolean flags or to show an error.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

public interface SearchResultContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        Activity getActivity();

        void setData(boolean firstFlag, boolean secondFlag, boolean thirdFlag);

        void onError();
    }

    interface Model extends IModel {
        Observable<BaseResponse<HomeWaterFallBean>> search(int pageNumber, int pageSize, String keyword);

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId);
    }
}
