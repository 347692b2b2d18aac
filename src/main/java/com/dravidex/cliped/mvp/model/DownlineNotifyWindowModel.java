/*
 * Activity-scoped model with two operations: reading settings from CommonService, and clearing
 * cached user info through the CommonCache provider. clearUserCache evicts the cached entry, feeds
 * in a freshly constructed BaseResponse<UserInfo> as JSON, and parses the reply back into that
 * type.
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
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class DownlineNotifyWindowModel extends BaseModel implements DownlineNotifyWindowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownlineNotifyWindowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first; the fields are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        // A local Gson is built instead of the injected mGson. It writes null fields out
        // explicitly, so a null field x becomes "x":null rather than being dropped, and it
        // serializes complex map keys as JSON.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // EvictProvider(true) makes RxCache drop the stored entry, so the value from
        // Observable.just is what gets returned and stored in its place.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(true)).map(replyData -> {
                    // The anonymous TypeToken subclass keeps the generic BaseResponse<UserInfo>
                    // type that erasure would otherwise lose; the same gson reads back what it
                    // wrote.
                    Type type = new TypeToken<BaseResponse<UserInfo>>(){}.getType();
                    return gson.fromJson(replyData.getData(), type);
                });
    }
}
