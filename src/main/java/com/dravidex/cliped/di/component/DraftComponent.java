/*
 * Fragment-scoped Dagger graph for DraftFragment, combining AppComponent with DraftModule.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.DraftModule;
import com.dravidex.cliped.mvp.contract.DraftContract;
import com.dravidex.cliped.mvp.ui.fragment.DraftFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DraftModule.class, dependencies = AppComponent.class)
public interface DraftComponent {
    void inject(DraftFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes injectable across the graph; both it and appComponent must
         * be supplied, or build throws IllegalStateException.
         */
        @BindsInstance
        Builder view(DraftContract.View view);

        Builder appComponent(AppComponent appComponent);

        DraftComponent build();
    }
}
