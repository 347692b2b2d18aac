/*
 * Contract for a tag editing screen: the Model reads the user's tags and all grouped tags, and
 * saves changes as two Strings of added and removed ids, while the View redraws from a List of
 * TagSection.
 */
package com.dravidex.cliped.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.model.entity.TagSection;

import io.reactivex.Observable;

import java.util.List;

public interface AllTagsContract {
    interface View extends IView {


        void notifyEven();

        void upDateUI(List<TagSection> tagSectionList);
    }
    interface Model extends IModel {
        Observable<BaseResponse<List<TagBean>>> getMyTagData();

        /**
         * Returns a raw BaseResponse with no type argument, so a save yields no typed payload.
         */
        Observable<BaseResponse> saveMyTag(String addIds, String delIds);

        Observable<BaseResponse<List<TagGroupBean>>> getTagData();
    }
}
