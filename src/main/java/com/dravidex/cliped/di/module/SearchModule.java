/*
 * Binds SearchModel as the search contract Model and provides an activity-scoped
 * SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchContract;
import com.dravidex.cliped.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
