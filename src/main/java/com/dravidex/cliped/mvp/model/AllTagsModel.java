/*
 * Serves the tag editor's three network calls. Each call asks the repository manager for a
 * TagService Retrofit proxy and returns its Observable unchanged, so nothing is sent until the
 * caller subscribes, and nothing is cached here. Gson and Application are set after construction
 * by field injection and cleared again in onDestroy.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.AllTagsContract;
import com.dravidex.cliped.mvp.model.api.service.TagService;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the tag editor: the user's followed tags, all tags, and saving the followed list.
 */
@ActivityScope
public class AllTagsModel extends BaseModel implements AllTagsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllTagsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base teardown. Any later read of mGson or
     * mApplication sees null, but none of the three calls here reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTagData() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }

    /**
     * By position: AllTagsActivity hands (userKey, JSON array of tag ids) through the presenter.
     */
    @Override
    public Observable<BaseResponse> saveMyTag(String userKey, String tagIds) {
        return mRepositoryManager.obtainRetrofitService(TagService.class).saveTag(userKey, tagIds);
    }

    /**
     * Returns tags grouped into TagGroupBean entries, while getMyTagData returns a flat list of
     * the tags the user follows.
     */
    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getTagData() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }
}
