/*
 * Fetches the hot-keyword list through the repository manager's SearchService and returns the
 * Observable unchanged. The injected Gson and Application are released in onDestroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.model.api.service.SearchService;
import com.dravidex.cliped.mvp.model.entity.TagSearchHotBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the search page's hot keywords (index/hotKeyword).
 */
@FragmentScope
public class SearchTagModel extends BaseModel implements SearchTagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the fields are nulled. searchHotTag does not read
        // them; it uses only mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagSearchHotBean>>> searchHotTag() {
        // Takes no arguments, so every call requests the same list.
        return mRepositoryManager.obtainRetrofitService(SearchService.class).getSearchHotTags();
    }
}
