/*
 * Supplies data for a user-centre screen: settings, the user record, a customer-service map,
 * template lists and details, and paged collection and release lists. Most methods are direct
 * Retrofit calls whose Observables are returned unchanged. The user record lives in the RxCache
 * CommonCache provider. getUser and getUserForRxCache read it without eviction, falling back to a
 * serialized empty BaseResponse when nothing is stored. getUserData fetches the record from the
 * server, decrypts it with SignUtil's public key, and evicts and rewrites the cache entry, so
 * later cache reads see that record.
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
import com.dravidex.cliped.basic.utils.SignUtil;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.api.service.MineService;
import com.dravidex.cliped.mvp.model.api.service.MyCollectService;
import com.dravidex.cliped.mvp.model.api.service.ToolService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@FragmentScope
public class MineCenter2Model extends BaseModel implements MineCenter2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineCenter2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after BaseModel's own cleanup; the methods below never read
     * them.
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
     * Parses the cached user JSON into BaseResponse<UserInfo>; an empty cache yields the parsed
     * fallback value instead of an error.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // A fresh Gson is built per call instead of using mGson. serializeNulls makes the fallback
        // JSON keep its null fields when it is written out.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .map(reply ->{
                    String json = reply.getData();
                    TypeToken<BaseResponse<UserInfo>> mTypeToken = new TypeToken<BaseResponse<UserInfo>>() {};
                    return (BaseResponse<UserInfo>)gson.fromJson(json,mTypeToken.getType());
                });
    }

    /**
     * Runs the same pipeline as getUser, built independently, with its own Gson and an unevicted
     * cache read.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserForRxCache() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        return mRepositoryManager
                .obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .map(reply ->{
                    String json = reply.getData();
                    TypeToken<BaseResponse<UserInfo>> mTypeToken = new TypeToken<BaseResponse<UserInfo>>() {};
                    return (BaseResponse<UserInfo>)gson.fromJson(json,mTypeToken.getType());
                });
    }

    /**
     * Chains three stages: a raw ResponseBody from CommonService.getUserInfo, decryption into JSON
     * text, then a cache write of that text followed by parsing it. The cache write completes
     * before the result is emitted.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String userKey) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getUserInfo(userKey)
                .flatMap((Function<ResponseBody, ObservableSource<String>>) stringResponse -> {
                    // string() reads and consumes the body. Any exception from reading or
                    // decrypting is thrown inside flatMap and reaches subscribers as onError, so
                    // the cache is left untouched.
                    String json = SignUtil.decryptByPublicKey(stringResponse.string(), SignUtil.publicKey);
                    return Observable.just(json);
                })
                .flatMap((Function<String, ObservableSource<BaseResponse<UserInfo>>>) o -> {
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .enableComplexMapKeySerialization()
                            .create();
                    // EvictProvider(true) discards the stored record so RxCache takes the value
                    // from Observable.just(o), replacing the old user entry.
                    return mRepositoryManager
                            .obtainCacheService(CommonCache.class)
                            .getUserInfo(Observable.just(o), new EvictProvider(true))
                            .map(reply -> {
                                // The reply from the cache write is only waited on; the decrypted
                                // string o is what gets parsed and returned.
                                String json = o;
                                TypeToken<BaseResponse<UserInfo>> mTypeToken = new TypeToken<BaseResponse<UserInfo>>() {
                                };
                                return (BaseResponse<UserInfo>) gson.fromJson(json, mTypeToken.getType());
                            });

                });
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getQQService() {
        // Returns the service map exactly as ToolService delivers it.
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getQqkefu();
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getLarge(String type, String orderBy) {
        // Forwards type and orderBy unchanged to getNewLarge.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class)
                .getNewLarge(type, orderBy);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class)
                .getTemplateDetail(templateId);
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyCollect(int page, int pageSize) {
        // Page and page size pass straight through; paging limits are left to the server.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .getMyCollect(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> getMyRelease(int page, int pageSize) {
        // Same direct passthrough as getMyCollect, but on MineService.queryMyReleaseData.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .queryMyReleaseData(page, pageSize);
    }

}
