/*
 * Pairs a model that fetches a TagBean list through getMyTags with a view that shows that list and
 * switches an int status type.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.TagBean;

import io.reactivex.Observable;

import java.util.List;

public interface TempleteContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {


        void setTagList(List<TagBean> list);

        void setMultiViewStatus(int type);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TagBean>>> getMyTags();
    }
}
