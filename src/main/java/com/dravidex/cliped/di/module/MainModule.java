/*
 * Activity-scoped bindings for the main screen: MainModel serves as MainContract.Model, with a new
 * SchedulerProvider and an RxPermissions built from the view's context.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MainContract;
import com.dravidex.cliped.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MainModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MainContract.View view) {
        // Needs the MainContract.View to already be in the graph, because the permission helper is
        // created from the context that view returns.
        return new RxPermissions(view.getContext());
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
