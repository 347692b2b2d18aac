/*
 * Fragment-scoped model whose methods each obtain one of five Retrofit services from the
 * repository manager and return that service's Observable unchanged. The five services are
 * CommonService, ToolService, SchoolService, TagService and HomeAETemplateService. Subscribing,
 * threading, error handling and unwrapping BaseResponse are all left to the caller.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.HomeContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.api.service.SchoolService;
import com.dravidex.cliped.mvp.model.api.service.TagService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first; both fields are null afterwards and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<List<ToolDataBean>>> getToolData() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getToolData();
    }

    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList() {
        // Same SchoolService call as CourseSchoolModel.getBannerList.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).getBannerList();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId) {
        // The contract name differs from the service method tagPublicity. tagId is passed through
        // with no range check, so zero or negative ids reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(TagService.class).tagPublicity(tagId);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        // Same CommonService call as DownlineNotifyWindowModel.getSettings.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        // The id is not validated here; the response carries only the HomeAEBean.TemplateBean part
        // for that id.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(id);
    }
}
