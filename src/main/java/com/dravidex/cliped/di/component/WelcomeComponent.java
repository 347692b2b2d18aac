/*
 * Dagger component for WelcomeActivity, drawing on WelcomeModule, AppComponent and the activity's
 * WelcomeContract.View set through the builder.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.WelcomeModule;
import com.dravidex.cliped.mvp.contract.WelcomeContract;
import com.dravidex.cliped.mvp.ui.activity.WelcomeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from WelcomeModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call and fails if either the view or the AppComponent
         * was not set.
         */
        WelcomeComponent build();
    }
}
