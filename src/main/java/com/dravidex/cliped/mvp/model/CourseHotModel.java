/*
 * Supplies the hot-course list for a fragment-scoped screen. The one query asks the repository
 * manager for a CourseHotService proxy and returns its Observable untouched, so the caller's
 * subscription starts the request. Gson and Application are injected after construction and nulled
 * in onDestroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.api.service.CourseHotService;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the hot-course list (video/list).
 */
@FragmentScope
public class CourseHotModel extends BaseModel implements CourseHotContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseHotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown. getCourseHotData reads neither field, so
     * it does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns one list with no paging arguments. Any filtering or paging is left to the service
     * method.
     */
    @Override
    public Observable<BaseResponse<List<CourseVideoBean>>> getCourseHotData() {
        return mRepositoryManager.obtainRetrofitService(CourseHotService.class).getCoureseHotData();
    }
}
