/*
 * Sets up the downline notify window screen under activity scope. The module is built with the
 * screen's View implementation and exposes it unchanged. It also binds DownlineNotifyWindowModel
 * as the contract's Model and creates a fresh SchedulerProvider.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.dravidex.cliped.mvp.model.DownlineNotifyWindowModel;

import dagger.Provides;

@dagger.Module
public class DownlineNotifyWindowModule {
    private DownlineNotifyWindowContract.View view;

    /**
     * 构建DownlineNotifyWindowModule时，将DownlineNotifyWindowContract.View的实现类作为参数传入
     */
    public DownlineNotifyWindowModule(DownlineNotifyWindowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.View provideDownlineNotifyWindowView() {
        // Returns the stored view as is; if the module was built with null, the view factory's
        // null check throws on the first request.
        return this.view;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.Model provideDownlineNotifyWindowModel(DownlineNotifyWindowModel model) {
        return model;
    }

}
