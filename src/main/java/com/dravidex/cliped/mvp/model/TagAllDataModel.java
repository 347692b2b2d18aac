package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;

import javax.inject.Inject;

/**
 * Model of the "all tags" data screen. Its two calls (index/tags and setting/pretend) are the home
 * model's, so it is HomeModel under the TagAllDataContract name.
 */
@ActivityScope
public class TagAllDataModel extends HomeModel implements TagAllDataContract.Model {

    @Inject
    public TagAllDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
