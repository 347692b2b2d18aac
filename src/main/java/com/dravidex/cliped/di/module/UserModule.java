/*
 * Dagger module for the User screen that binds UserModel to UserContract.Model and supplies
 * RxPermissions and a SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.UserContract;
import com.dravidex.cliped.mvp.model.UserModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserModule {


    /**
     * Builds RxPermissions from the context of the injected UserContract.View, so the component
     * must provide a View binding. ActivityScope keeps one instance per scoped component.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        return new RxPermissions(view.getContext());
    }


    /**
     * Under ActivityScope, a component with that scope reuses one SchedulerProvider.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);
}
