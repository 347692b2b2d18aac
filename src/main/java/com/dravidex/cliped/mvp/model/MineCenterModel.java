/*
 * Supplies settings, user info and a string map as RxJava Observables, using Retrofit services and
 * an RxCache provider obtained from the injected repository manager. Settings and the map come
 * straight from network calls. For user info, getUser and getUserForRxCache read the cached JSON
 * string without evicting it. getUserData instead fetches from the network, decrypts the body,
 * replaces the cache entry and parses the result. The reads therefore return whatever getUserData
 * last stored, or a default response when nothing is stored.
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
import com.dravidex.cliped.basic.utils.SignUtil;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MineCenterModel extends BaseModel implements MineCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then drops the injected references; anything that reads mGson or
     * mApplication afterwards gets null.
     */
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
     * 此处缓存的是非加密数据
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // A local Gson with serializeNulls writes null fields as JSON null, and the same settings
        // are used to read the cached string back.
        Gson noEncryptGson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // EvictProvider(false) keeps a stored entry: RxCache emits that entry if present, and only
        // otherwise caches and emits the serialized BaseResponse built from UserInfo.class.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(
                        Observable.just(noEncryptGson.toJson(new BaseResponse(UserInfo.class))),
                        new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                        @Override
                        public BaseResponse<UserInfo> apply(Reply<String> reply) throws Exception {
                            // The anonymous TypeToken keeps BaseResponse<UserInfo> as a generic
                            // type, which a class literal would lose to erasure.
                            return noEncryptGson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                        }
                });
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserForRxCache() {
        // Same steps as getUser: a non-evicting cache read with a serialized default as fallback,
        // parsed by a null-writing Gson.
        Gson noEncryptGson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(
                        Observable.just(noEncryptGson.toJson(new BaseResponse(UserInfo.class))),
                        new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                    @Override
                    public BaseResponse<UserInfo> apply(Reply<String> reply) throws Exception {
                        return noEncryptGson.fromJson(reply.getData(),
                                new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType());
                    }
                });
    }


    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String json) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(json)
                .flatMap(new Function<ResponseBody, Observable<String>>() {
                    @Override
                    public Observable<String> apply(ResponseBody responseBody) throws Exception {
                        // string() consumes the body, so it can be read only once. Its text and
                        // SignUtil.publicKey go to decryptByPublicKey, and any exception thrown
                        // here reaches the subscriber as onError.
                        String deDataStr = SignUtil.decryptByPublicKey(responseBody.string(), SignUtil.publicKey);

                        return Observable.just(deDataStr);
                    }
                })
                .flatMap(new Function<String, Observable<BaseResponse<UserInfo>>>() {
                    @Override
                    public Observable<BaseResponse<UserInfo>> apply(String deDataStr) throws Exception {
                        // EvictProvider(true) discards the stored user entry and caches deDataStr
                        // in its place, and later getUser calls read that value.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUserInfo(Observable.just(deDataStr), new EvictProvider(true))
                                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                                    @Override
                                    public BaseResponse<UserInfo> apply(Reply<String> reply) throws Exception {
                                        Gson noEncryptGson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                                        // Parses deDataStr captured from the enclosing step, not
                                        // reply.getData(); the string must be JSON in the
                                        // BaseResponse<UserInfo> shape or fromJson throws.
                                        return noEncryptGson.fromJson(deDataStr,
                                                new TypeToken<BaseResponse<UserInfo>>() {
                                                }.getType());
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getQQService() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getQqkefu();
    }

}
