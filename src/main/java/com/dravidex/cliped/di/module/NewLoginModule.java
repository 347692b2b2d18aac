/*
 * Binds the phone login contract's View, its Model and a SchedulerProvider for an activity-scoped
 * component. The View comes from the constructor; the Model is NewLoginModel, passed in by the
 * caller.
 */
package com.dravidex.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.PhoneLoginContract;
import com.dravidex.cliped.mvp.model.NewLoginModel;

import dagger.Provides;

@dagger.Module
public class NewLoginModule {
    /**
     * Held for the module's lifetime and returned as is, so it may be null if constructed with
     * null.
     */
    private PhoneLoginContract.View view;

    /**
     * 构建NewLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewLoginModule(PhoneLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.View provideNewLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        // Each call builds a new SchedulerProvider; ActivityScope lets the component reuse one per
        // scope.
        return new SchedulerProvider();
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.Model provideNewLoginModel(NewLoginModel model) {
        // Returns the model unchanged, only widening it to the contract type.
        return model;
    }
}
