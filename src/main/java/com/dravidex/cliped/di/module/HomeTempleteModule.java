/*
 * Activity-scoped bindings for the home template screen: HomeTempleteModel stands in for
 * HomeTemplateContract.Model, and the scope gets its own new SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;
import com.dravidex.cliped.mvp.model.HomeTempleteModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class HomeTempleteModule {
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
    @Binds
    abstract HomeTemplateContract.Model bindHomeTempleteModel(HomeTempleteModel model);

}
