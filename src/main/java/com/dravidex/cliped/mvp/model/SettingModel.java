/*
 * Serves the settings screen. Three requests go straight to Retrofit services: CommonService for
 * settings and share data, and ToolService for the QQ link. The user and logout requests both go
 * through readUserCache, which reads the RxCache-backed CommonCache and differs between the two
 * only in the evict flag. Gson and Application are injected after construction and nulled in
 * onDestroy.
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
import com.dravidex.cliped.mvp.contract.SettingContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the settings screen: settings, share data, the QQ service link, the cached user, and
 * logging out.
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    /**
     * There is no logout endpoint: logging out drops the cached user (EvictProvider(true)) and
     * answers the empty placeholder that replaces it.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> logOut() {
        return readUserCache(true);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        return readUserCache(false);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getQQService() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getQqkefu();
    }

    /**
     * Gives the cache a loader Observable holding the JSON of an empty BaseResponse. RxCache uses
     * that loader when nothing is cached or when evict is true; otherwise it answers the stored
     * value. The Reply's String data is then parsed back into a BaseResponse<UserInfo>.
     */
    private Observable<BaseResponse<UserInfo>> readUserCache(boolean evict) {
        // One local Gson both writes the placeholder and reads the reply, so the null fields it
        // keeps through serializeNulls survive the round trip.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // The anonymous TypeToken keeps the UserInfo type argument at runtime; without it, data
        // would be parsed into a generic map.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(evict))
                .map(reply -> gson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }
}
