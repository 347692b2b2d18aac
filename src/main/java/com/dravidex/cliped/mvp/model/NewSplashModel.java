/*
 * Loads the user for the splash screen in two steps. First it reads the RxCache user entry into a
 * UserInfo; then, if that user has a user key, it fetches fresh data from CommonService. The
 * server body is decrypted with the public key: a reply with data replaces the cached entry and is
 * emitted, otherwise the cached user is emitted. getUser never emits null, because a missing or
 * keyless user becomes an empty UserInfo. onDestroy nulls mGson, which both steps need.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.utils.SignUtil;
import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class NewSplashModel extends BaseModel implements NewSplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads the cached user, then refreshes it from the server when a user key exists.
     */
    @Override
    public Observable<UserInfo> getUser() {
        CommonCache commonCache = mRepositoryManager.obtainCacheService(CommonCache.class);
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // EvictProvider(false) keeps any stored entry, and the serialized BaseResponse built from
        // UserInfo.class is the source used when none is stored.
        return commonCache.getUserInfo(Observable.just(mGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .map(listReply -> {
                    // An absent reply or an empty data string yields an empty UserInfo instead of
                    // an error.
                    if (listReply != null && !TextUtils.isEmpty(listReply.getData())) {
                        BaseResponse<UserInfo> baseResponse = mGson.fromJson(listReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                        }.getType());
                        // A stored response with no user or an empty user key counts as signed
                        // out. For example, cached data with userKey "" gives an empty UserInfo,
                        // so the next step makes no server call.
                        if (baseResponse == null || baseResponse.getData() == null || TextUtils.isEmpty(baseResponse.getData().getUserKey())) {
                            return new UserInfo();
                        }
                        return baseResponse.getData();
                    }
                    return new UserInfo();
                })
                .flatMap(userInfo -> {
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserKey())) {
                        // A null body or a response without data falls back to the cached user.
                        // Otherwise the decrypted text is written to the cache and parsed to get
                        // the user that is emitted.
                        return commonService.getUserInfo(userInfo.getUserKey()).flatMap(responseBody -> {
                            if (responseBody == null) {
                                return Observable.just(userInfo);
                            }
                            // update real user info
                            String result = SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey);
                            BaseResponse<UserInfo> fresh = mGson.fromJson(result, new TypeToken<BaseResponse<UserInfo>>() {
                            }.getType());
                            if (fresh == null || fresh.getData() == null) {
                                return Observable.just(userInfo);
                            }
                            // subscribe() starts the cache write with EvictProvider(true), which
                            // replaces the old entry; the fresh user is emitted without waiting
                            // for that write.
                            commonCache.getUserInfo(Observable.just(result), new EvictProvider(true)).subscribe();
                            Timber.e("update user info~");
                            return Observable.just(fresh.getData());
                        });
                    }
                    // Users without a key, including the empty fallback, pass through untouched.
                    return Observable.just(userInfo);
                });
    }
}
