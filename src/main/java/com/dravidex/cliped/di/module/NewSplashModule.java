/*
 * Binds the splash screen contract's View, its Model and a SchedulerProvider for an
 * activity-scoped component. The View comes from the constructor; the Model is NewSplashModel,
 * passed in by the caller.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.NewSplashContract;
import com.dravidex.cliped.mvp.model.NewSplashModel;

import dagger.Provides;

@dagger.Module
public class NewSplashModule {
    /**
     * Stored once and returned unchanged by the View provide method.
     */
    private NewSplashContract.View view;

    /**
     * 构建NewSplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewSplashModule(NewSplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewSplashContract.View provideNewSplashView() {
        // Returns the same View object each time; a null here fails the factory's check.
        return this.view;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        // Builds a new SchedulerProvider per call; ActivityScope lets the component keep one per
        // scope.
        return new SchedulerProvider();
    }

    @ActivityScope
    @Provides
    NewSplashContract.Model provideNewSplashModel(NewSplashModel model) {
        // Only widens NewSplashModel to the contract's Model type.
        return model;
    }
}
