/*
 * Pairs a model that fetches a TagSearchHotBean list wrapped in a BaseResponse with a view that
 * takes such a list through showHotTag.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchTagContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        void showHotTag(List<TagSearchHotBean> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag();
    }
}
