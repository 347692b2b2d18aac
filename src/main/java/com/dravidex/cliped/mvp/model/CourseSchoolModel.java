/*
 * Fragment-scoped model with two remote reads from SchoolService: a video list filtered by a
 * search value, and a banner list. Each hands back the service's Observable unchanged, fetched
 * through the repository manager. Gson and Application are injected after construction and cleared
 * on destroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.api.service.SchoolService;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SchoolVideoListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CourseSchoolModel extends BaseModel implements CourseSchoolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseSchoolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup first; after this both fields are null and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SchoolVideoListBean>> getSchoolData(String searchValue) {
        // searchValue is not checked or trimmed here, so null or empty strings reach the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).getSchoolData(searchValue);
    }

    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList() {
        // Same SchoolService call as HomeModel.getBannerList, so both models return the same
        // response shape.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).getBannerList();
    }

}
