/*
 * Supplies data for a fragment-scoped template screen. getWaterFall and getTemplateDetail forward
 * straight to HomeAETemplateService calls obtained from the repository manager. getUser reads user
 * info through the CommonCache cache service. getUser's mapping step reads the mGson field when it
 * runs, so it must not be subscribed after onDestroy has cleared that field.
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
import com.dravidex.cliped.mvp.contract.TemplateSubContract;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TempleteSubModel extends BaseModel implements TemplateSubContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TempleteSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Serializes a BaseResponse built from UserInfo.class and passes it as the loader Observable
     * together with EvictProvider(false). The cache may therefore answer with stored data instead
     * of discarding it. The reply's data string is parsed back into BaseResponse<UserInfo>, and
     * the anonymous TypeToken subclass keeps that generic type at runtime despite erasure.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(mGson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .map(reply -> mGson.fromJson(reply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }

    /**
     * ty and page are forwarded unchanged, with no range or null checks in this method.
     */
    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String ty, int page) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getHomeWaterFall(ty,page);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int aeId) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(aeId);
    }

}
