/*
 * Binds ReLoginModel as the relogin contract Model and provides an activity-scoped
 * SchedulerProvider. This module supplies no View.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.ReLoginContract;
import com.dravidex.cliped.mvp.model.ReLoginModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class ReLoginModule {

    @Binds
    abstract ReLoginContract.Model bindReLoginModel(ReLoginModel model);

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
