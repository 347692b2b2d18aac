/*
 * Fragment-scoped Dagger graph that injects MineCenter2Fragment, combining AppComponent with
 * MineCenter2Module.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.MineCenter2Module;
import com.dravidex.cliped.mvp.contract.MineCenter2Contract;
import com.dravidex.cliped.mvp.ui.fragment.MineCenter2Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineCenter2Module.class, dependencies = AppComponent.class)
public interface MineCenter2Component {
    void inject(MineCenter2Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds a MineCenter2Contract.View; it must be set, together with appComponent, before
         * build, and a null value throws NullPointerException.
         */
        @BindsInstance
        Builder view(MineCenter2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        MineCenter2Component build();
    }
}
