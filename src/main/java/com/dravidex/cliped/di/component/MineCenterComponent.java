/*
 * Activity-scoped Dagger graph that injects MineCenterActivity, with bindings from AppComponent
 * and MineCenterModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.MineCenterModule;
import com.dravidex.cliped.mvp.contract.MineCenterContract;
import com.dravidex.cliped.mvp.ui.activity.MineCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineCenterModule.class, dependencies = AppComponent.class)
public interface MineCenterComponent {
    void inject(MineCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Required before build, as is appComponent; the view given here is what
         * MineCenterModule's providers receive when they ask for MineCenterContract.View.
         */
        @BindsInstance
        Builder view(MineCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineCenterComponent build();
    }
}
