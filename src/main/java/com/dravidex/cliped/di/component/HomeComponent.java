/*
 * Dagger graph that injects HomeFragment, scoped to the fragment, with bindings from AppComponent
 * and HomeModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.HomeModule;
import com.dravidex.cliped.mvp.contract.HomeContract;
import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required before build, together with appComponent; a null view is rejected with
         * NullPointerException.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
