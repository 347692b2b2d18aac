/*
 * Activity-scoped bindings for the message screen: MessageModel serves as MessageContract.Model,
 * and a new SchedulerProvider is created for the scope.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MessageContract;
import com.dravidex.cliped.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MessageModule {

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
