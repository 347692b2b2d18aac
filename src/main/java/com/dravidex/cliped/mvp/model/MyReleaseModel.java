/*
 * Fetches a paged list of release entries and batch-deletes entries through MineService. Each call
 * resolves the Retrofit service from the repository manager and returns its Observable unchanged.
 */
package com.dravidex.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.api.service.MineService;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyReleaseModel extends BaseModel implements MyReleaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, drops the references to Gson and the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int page, int pageSize) {
        // page and pageSize are forwarded unchecked, so range handling rests with the server.
        return mRepositoryManager.obtainRetrofitService(MineService.class).queryMyReleaseData(page,pageSize);
    }

    @Override
    public Observable<BaseResponse<Boolean>> batchDeleteRelease(String templateIds) {
        // templateIds is a single string sent as one argument to deleteReleaseData, so several ids
        // must already be joined by the caller.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteReleaseData(templateIds);
    }
}
