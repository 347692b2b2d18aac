/*
 * Fetches two WeChat contact entries as Observables from the ToolService Retrofit interface, which
 * it gets through the repository manager. Both calls return a string-to-string map wrapped in
 * BaseResponse and keep no state of their own.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;
import com.dravidex.cliped.mvp.model.api.service.ToolService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Model of the "add WeChat" screen: the customer-service and the teacher WeChat account.
 */
@ActivityScope
public class AddWeChatServiceModel extends BaseModel implements AddWeChatServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddWeChatServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected Gson and Application references after BaseModel's own cleanup; neither
     * fetch method reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getWxService() {
        // This only describes the request: with Retrofit's RxJava adapter, nothing is sent until a
        // caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getWxkefu();
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getTeacherWeixin() {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getTeacherWeixin();
    }
}
