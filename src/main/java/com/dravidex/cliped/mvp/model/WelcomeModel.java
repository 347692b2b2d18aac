package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.mvp.contract.WelcomeContract;

import javax.inject.Inject;

/**
 * Model of the welcome (login) screen. Its contract is the re-login contract plus the phone login,
 * and ReLoginModel already has both (the phone login comes from NewLoginModel).
 */
@ActivityScope
public class WelcomeModel extends ReLoginModel implements WelcomeContract.Model {

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
