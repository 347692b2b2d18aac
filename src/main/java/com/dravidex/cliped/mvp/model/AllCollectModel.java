package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.api.service.MyCollectService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the "all collects" screen. It is the collect-list model (MyPublishModel: list, detail,
 * collect) plus the batch uncollect.
 */
@ActivityScope
public class AllCollectModel extends MyPublishModel implements AllCollectContract.Model {

    @Inject
    public AllCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * tpVideoIds is the id list the presenter built, sent as one form field.
     */
    @Override
    public Observable<BaseResponse<Boolean>> batchUnCollect(String userKey, String tpVideoIds) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class).batchUnCollect(userKey, tpVideoIds);
    }
}
