/*
 * Supplies the waterfall home screen's data as RxJava Observables: the cached user, one page of
 * waterfall items, the PretendBean reply and one template's detail. Each method obtains a Retrofit
 * or RxCache service from the IRepositoryManager held by BaseModel, and getUser also needs the
 * injected Gson. onDestroy nulls both injected fields, so getUser called after it fails on mGson.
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
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.api.service.CommonService;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.cache.CommonCache;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class NewHomeWaterFallFragmentModel extends BaseModel implements NewHomeWaterFallFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewHomeWaterFallFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * from local
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // EvictProvider(false) keeps any stored entry, and the serialized BaseResponse built from
        // UserInfo.class is the source RxCache uses when none exists. The reply's data string is
        // then parsed back into BaseResponse<UserInfo>.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(mGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false))
                .map(listReply -> mGson.fromJson(listReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                }.getType()));
    }

    @Override
    public Observable<BaseResponse<HomeWaterFallBean>> getHomeWaterFall(String classify, int page) {
        // The presenter passes the userKey and its page size, no cursor: ask index/newWaterfall for
        // the newest batch of all tags (updateTime "", tagId 0); the server knows the user by the
        // userKey header. The bare list it answers is wrapped as the {list: [...]} page the
        // contract returns.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getHomeWaterFall("", 0)
                .map(response -> {
                    HomeWaterFallBean waterFall = new HomeWaterFallBean();
                    // A null data list is not an error: a reply carrying only code and msg becomes
                    // a page with no items that keeps the same code and msg.
                    if (response.getData() != null) {
                        waterFall.getList().addAll(response.getData());
                    }
                    return new BaseResponse<>(response.getCode(), response.getMsg(), waterFall);
                });
    }


    /**
     * Returned exactly as the service emits it; response codes and errors are left to the caller.
     */
    @Override
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    /**
     * templateId goes to the service unchanged, and the detail comes back as the BaseResponse
     * data.
     */
    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(templateId);
    }
}
