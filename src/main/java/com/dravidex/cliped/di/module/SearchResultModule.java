/*
 * Binds SearchResultModel as the search result contract Model and provides a SchedulerProvider
 * scoped to a fragment, not an activity.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchResultContract;
import com.dravidex.cliped.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchResultModule {

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
