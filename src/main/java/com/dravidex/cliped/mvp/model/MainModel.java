/*
 * Backs the main screen with network calls and a cached user record. Most methods ask the
 * repository manager for a CommonService or ToolService Retrofit proxy and return its Observable
 * unchanged, so the caller's subscription starts the request. getUser and clearUserCache both go
 * through readUserCache, which reads or resets the RxCache entry for the user and parses the
 * stored JSON back into a response. Gson and Application arrive by field injection after
 * construction. getUpdate reads mApplication, so it must run before onDestroy clears that field.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.MainContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.AdListMode;
import com.dravidex.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the main screen: bottom tabs, the update check, ads, and the cached user.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, mApplication is null, and a later getUpdate would fail when it reads the package
     * name.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BottomTabBarModel>>> tabBarsHome() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tabBarsHome();
    }

    @Override
    public Observable<BaseResponse<Boolean>> isQuery() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).isQuery();
    }

    /**
     * The ad id goes to ToolService unchanged.
     */
    @Override
    public Observable<BaseResponse> noMorePopAd(String adId) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).noMorePopAd(adId);
    }

    /**
     * The cached user; an empty placeholder response when none is cached (EvictProvider(false)).
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        return readUserCache(false);
    }

    /**
     * Drops the cached user (EvictProvider(true)) and stores the empty placeholder instead.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        return readUserCache(true);
    }

    /**
     * Sends this app's package name, channel and installed version code.
     */
    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdate() {
        // The three values are read while the method runs, not when the request is sent. The
        // version code is an integer turned into its decimal string.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdate(
                mApplication.getPackageName(),
                CommonUtils.getChannelName(mApplication),
                String.valueOf(CommonUtils.getVersionCode(mApplication)));
    }

    /**
     * position is the ad type: "0" splash, "1" pop-up.
     */
    @Override
    public Observable<BaseResponse<AdListMode>> getADList(String position) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getADList(position);
    }

    /**
     * Gives RxCache a loader Observable that emits the JSON of an empty placeholder response. With
     * evict false, RxCache returns the cached user if one exists and otherwise uses the loader's
     * value. With evict true, it drops the entry and stores the loader's value. Either way the
     * JSON string from reply.getData() is parsed back into BaseResponse<UserInfo>.
     */
    private Observable<BaseResponse<UserInfo>> readUserCache(boolean evict) {
        // This one local Gson both writes the placeholder and reads the reply, so both directions
        // use the same settings. The injected mGson is not used here.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(evict))
                .map(reply -> gson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }
}
