/*
 * Activity-scoped bindings for the login screen: LoginModel serves as LoginContract.Model, and a
 * new SchedulerProvider is created for the scope.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.LoginContract;
import com.dravidex.cliped.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class LoginModule {

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract LoginContract.Model bindLoginModule(LoginModel model);
}
