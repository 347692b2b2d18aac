/*
 * Dagger graph for MineCenter3Fragment, scoped to the fragment, built from AppComponent and
 * MineCenter3Module.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.MineCenter3Module;
import com.dravidex.cliped.mvp.contract.MineCenter3Contract;
import com.dravidex.cliped.mvp.ui.fragment.MineCenter3Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineCenter3Module.class, dependencies = AppComponent.class)
public interface MineCenter3Component {
    void inject(MineCenter3Fragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds a MineCenter3Contract.View for the graph; build throws IllegalStateException if
         * this or appComponent was never called.
         */
        @BindsInstance
        Builder view(MineCenter3Contract.View view);

        Builder appComponent(AppComponent appComponent);

        MineCenter3Component build();
    }
}
