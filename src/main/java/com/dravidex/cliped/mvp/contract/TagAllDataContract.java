/*
 * Pairs a model that fetches all tags as TagGroupBean lists, plus a PretendBean, with a view that
 * shows a flat TagBean list and switches an int status type.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.ui.activity.TagAllDataActivity;

import io.reactivex.Observable;

import java.util.List;

public interface TagAllDataContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {

        /**
         * Returns the concrete TagAllDataActivity rather than a plain Activity, so only that class
         * can satisfy this view.
         */
        TagAllDataActivity getActivity();

        void setTagList(List<TagBean> list);

        void setMultiViewStatus(int type);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        Observable<BaseResponse<PretendBean>> getPretend();
    }
}
