/*
 * Fragment-scoped bindings for the home screen: HomeModel serves as HomeContract.Model, and a new
 * SchedulerProvider is created for the scope.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.HomeContract;
import com.dravidex.cliped.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class HomeModule {

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
