/*
 * Supplies data for a fragment-scoped tool screen. Most methods forward one call each to a
 * CommonService or ToolService proxy from the repository manager and return that Observable
 * unchanged. clearUserCache instead goes through the CommonCache cache service with eviction
 * switched on. It builds its own Gson rather than using the injected mGson, so it does not depend
 * on a field that onDestroy clears.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.Tool2Contract;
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

@FragmentScope
public class Tool2Model extends BaseModel implements Tool2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Tool2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both injected references are dropped.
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
     * Banners come from ToolService, while getPretend and getSettings above use CommonService.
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
     * Builds a local Gson that writes null fields and serializes map keys that are objects as
     * arrays of key-value pairs. It then hands the cache a serialized BaseResponse built from
     * UserInfo.class along with EvictProvider(true), which tells the cache to discard its stored
     * user info rather than reuse it. The reply's data string is parsed back with that same Gson.
     * The TypeToken keeps BaseResponse<UserInfo> intact at runtime, so the result is typed instead
     * of a raw map.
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
     * The json string goes to the service as given, with no parsing or validation here.
     */
    @Override
    public Observable<BaseResponse<String>> jPushNotify(String json) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).jPushNotify(json);
    }

}
