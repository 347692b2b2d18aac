/*
 * Turns search and detail requests into Retrofit calls on services taken from the repository
 * manager. Arguments are passed through unchanged, and each method returns the service's
 * Observable as it is. Gson and Application are injected after construction and dropped in
 * onDestroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.SearchResultContract;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.api.service.SearchService;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the search results: one page of index/search for a keyword, and the template detail
 * of a tapped result.
 */
@FragmentScope
public class SearchResultModel extends BaseModel implements SearchResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeWaterFallBean>> search(int pageNum, int pageSize, String keyword) {
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchData(pageNum, pageSize, keyword);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        // The template id goes to HomeAETemplateService untouched, and nothing is sent until the
        // returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(templateId);
    }
}
