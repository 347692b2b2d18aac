/*
 * Contract for a list of course videos: the Model emits one BaseResponse holding a List of
 * CourseVideoBean, and beyond IView the View only supplies a Context.
 */
package com.dravidex.cliped.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface CourseHotContract {
    interface View extends IView {


        Context getContext();
    }
    interface Model extends IModel {

        Observable<BaseResponse<List<CourseVideoBean>>> getCourseHotData();
    }
}
