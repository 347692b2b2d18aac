/*
 * Contract for a school course screen. The Model loads a SchoolVideoListBean for a given school id
 * and, separately, the banner list. The View takes banners through setBannerData and provides a
 * Context.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SchoolVideoListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSchoolContract {
    interface View extends IView {

        void setBannerData(List<SchoolBannerBean> schoolBannerBean);
        Context getContext();
    }
    interface Model extends IModel {

        /**
         * schoolId is passed as a String, not an int.
         */
        Observable<BaseResponse<SchoolVideoListBean>> getSchoolData(String schoolId);

        Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();
    }
}
