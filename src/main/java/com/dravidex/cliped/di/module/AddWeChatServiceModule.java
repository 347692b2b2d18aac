/*
 * Dagger module for the AddWeChatService screen: it carries the View passed to its constructor and
 * provides that View, a SchedulerProvider, and the contract Model backed by AddWeChatServiceModel.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AddWeChatServiceContract;
import com.dravidex.cliped.mvp.model.AddWeChatServiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddWeChatServiceModule {

    /**
     * Held only to be returned by provideAddWeChatServiceView; a null here makes the view
     * factory's null check throw.
     */
    private AddWeChatServiceContract.View view;

    /**
     * 构建AddWeChatServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddWeChatServiceModule(AddWeChatServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddWeChatServiceContract.View provideAddWeChatServiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){
        return new SchedulerProvider();
    }

    @ActivityScope
    @Provides
    AddWeChatServiceContract.Model provideAddWeChatServiceModel(AddWeChatServiceModel model) {
        return model;
    }
}
