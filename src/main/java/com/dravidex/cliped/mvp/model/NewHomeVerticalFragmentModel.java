/*
 * Supplies a list of HomeVideoBean items, user info, template details, collect toggles and a
 * PretendBean as RxJava Observables. The HomeAETemplateService proxy is kept in a field and
 * created lazily by initApiInterface, which getHomeLarge and collect call first, while
 * getTemplateDetail asks the repository manager each time. User info comes from the RxCache
 * provider without eviction and is parsed with the injected Gson, so getUser relies on mGson being
 * set.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.NewHomeVerticalFragmentContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewHomeVerticalFragmentModel extends BaseModel implements NewHomeVerticalFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Null until initApiInterface first runs, then reused for the rest of this model's life.
     */
    private HomeAETemplateService homeAETemplateService;

    @Inject
    public NewHomeVerticalFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references; getUser dereferences mGson, so it must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // With EvictProvider(false) a stored entry is returned as is; only when none exists is the
        // serialized BaseResponse built from UserInfo.class cached and emitted. The result is then
        // parsed through a TypeToken that keeps the generic type.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(
                        Observable.just(
                                mGson.toJson(new BaseResponse(UserInfo.class))),
                        new EvictProvider(false))
                .map((Function<Reply<String>, BaseResponse<UserInfo>>) reply -> mGson.fromJson(reply.getData(),
                        new TypeToken<BaseResponse<UserInfo>>() {

                        }.getType()));
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getHomeLarge(String id, String count) {
        // Ensures the proxy field is set before it is dereferenced below.
        initApiInterface();
        return homeAETemplateService.getNewLarge(id, count);
    }

    @Override
    public Observable<BaseResponse<Boolean>> collect(String targetId, int collectionType, int operateType) {
        initApiInterface();
        return homeAETemplateService.collect(targetId, collectionType, operateType);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    /**
     * 按需创建 HomeAETemplateService
     */
    private void initApiInterface() {
        // Only the first call creates the proxy; later calls find the field set and reuse it.
        if (homeAETemplateService == null) {
            homeAETemplateService = mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class);
        }
    }
}
