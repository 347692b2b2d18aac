/*
 * Supplies tag data for a fragment-scoped presenter. getMyTags asks the repository manager for a
 * TagService proxy and returns that service's Observable unchanged, with no mapping or caching
 * added here. The injected Gson and Application are not read by any method shown. onDestroy only
 * releases them.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.TempleteContract;
import com.dravidex.cliped.mvp.model.api.service.TagService;
import com.dravidex.cliped.mvp.model.entity.TagBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TempleteModel extends BaseModel implements TempleteContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TempleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The parent's teardown runs first, then the two injected references are set to null so the
     * model keeps neither past its fragment's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }
}
