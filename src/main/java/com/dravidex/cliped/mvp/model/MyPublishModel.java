/*
 * Serves a paged collection list, template details and collect toggles as RxJava Observables. Each
 * call asks the repository manager for a Retrofit service proxy and passes its arguments through
 * unchanged. It implements MyCollectContract.Model, so callers see it through that contract.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.api.service.MyCollectService;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyPublishModel extends BaseModel implements MyCollectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then clears the injected references so the model no longer holds the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyCollectBean>> getMyPublishBean(int page, int pageSize) {
        // Forwards page and pageSize to MyCollectService.getMyCollect as given, with no range
        // check here.
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getMyCollect(page,pageSize);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).getTemplateDetail(id);
    }

    @Override
    public Observable<BaseResponse<Boolean>> collect(String targetId, int collectionType, int operateType) {
        // Collect requests go to HomeAETemplateService rather than MyCollectService; the three
        // values are sent as received.
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).collect(targetId, collectionType, operateType);
    }


}
