/*
 * Binds SearchTagModel as the search tag contract Model and provides a fragment-scoped
 * SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.model.SearchTagModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchTagModule {

    @Binds
    abstract SearchTagContract.Model bindSearchTagModel(SearchTagModel model);

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }
}
