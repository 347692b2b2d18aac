/*
 * Dagger component that injects Tool2Fragment, combining Tool2Module with AppComponent and the
 * fragment's Tool2Contract.View.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.Tool2Module;
import com.dravidex.cliped.mvp.contract.Tool2Contract;
import com.dravidex.cliped.mvp.ui.fragment.Tool2Fragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings from Tool2Module live as long as this component instance.
 */
@FragmentScope
@Component(modules = Tool2Module.class, dependencies = AppComponent.class)
public interface Tool2Component {
    void inject(Tool2Fragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(Tool2Contract.View view);

        Builder appComponent(AppComponent appComponent);

        Tool2Component build();
    }
}
