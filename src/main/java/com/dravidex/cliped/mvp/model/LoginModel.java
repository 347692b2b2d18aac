package com.dravidex.cliped.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.dravidex.cliped.mvp.contract.LoginContract;

import javax.inject.Inject;

/**
 * Model of LoginActivity. Its contract has the same four methods as the phone login's, so it is
 * NewLoginModel under the LoginContract name.
 */
@ActivityScope
public class LoginModel extends NewLoginModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
