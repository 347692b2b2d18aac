/*
 * Adds the template-detail request to the template tab model. Everything else, including the
 * injected Gson and Application fields, comes from TempleteModel. The request is handed straight
 * to a HomeAETemplateService proxy from the repository manager.
 */
package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;
import com.dravidex.cliped.mvp.model.api.service.HomeAETemplateService;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the template activity: the template tab model (TempleteModel, the user's tags) plus
 * the template detail.
 */
@ActivityScope
public class HomeTempleteModel extends TempleteModel implements HomeTemplateContract.Model {

    @Inject
    public HomeTempleteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is sent unchanged, and the same request is also exposed by PayActivityModel.
     */
    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(HomeAETemplateService.class).getTemplateDetail(id);
    }
}
