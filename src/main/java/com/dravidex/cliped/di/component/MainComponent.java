/*
 * Dagger graph that injects MainActivity, scoped to the activity, with bindings from AppComponent
 * and MainModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.MainModule;
import com.dravidex.cliped.mvp.contract.MainContract;
import com.dravidex.cliped.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Set this and appComponent before build; leaving either out throws IllegalStateException,
         * and a null view throws NullPointerException.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
