/*
 * Supplies data for an activity-scoped tool screen, with the same six methods as Tool2Model, one
 * for one. Plain getters forward single CommonService or ToolService calls from the repository
 * manager and return their Observable unchanged. clearUserCache routes through the CommonCache
 * cache service with eviction on, and uses a locally built Gson. No method here reads the injected
 * mGson, so the nulling in onDestroy does not affect them.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.ToolContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ToolModel extends BaseModel implements ToolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    /**
     * Banners are fetched from ToolService, unlike getPretend and getSettings, which use
     * CommonService.
     */
    @Override
    public Observable<BaseResponse<List<SchoolBannerBean>>> getBanners() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getToolBanner();
    }


    @Override
    public Observable<BaseResponse<List<ToolDataBean>>> getToolData() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getToolData();
    }

    /**
     * A local Gson is configured to write nulls and to serialize object map keys as key-value
     * arrays. A serialized BaseResponse built from UserInfo.class is given to the cache as the
     * loader, with EvictProvider(true), so the stored user info is evicted rather than returned.
     * The reply's data string is parsed by the same Gson into BaseResponse<UserInfo>. The
     * TypeToken subclass preserves that generic type at runtime.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(true))
                .map(reply -> {
                    Type type = new TypeToken<BaseResponse<UserInfo>>(){}.getType();
                    return gson.fromJson(reply.getData(), type);
                });
    }

    /**
     * Passes the json string to ToolService unchanged. No checks are made here.
     */
    @Override
    public Observable<BaseResponse<String>> jPushNotify(String json) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).jPushNotify(json);
    }
}
