/*
 * Injects SearchResultFragment using bindings from SearchResultModule, the view bound through the
 * builder and objects exported by AppComponent.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.SearchResultModule;
import com.dravidex.cliped.mvp.contract.SearchResultContract;
import com.dravidex.cliped.mvp.ui.fragment.SearchResultFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings from SearchResultModule live as long as this component instance.
 */
@FragmentScope
@Component(modules = SearchResultModule.class, dependencies = AppComponent.class)
public interface SearchResultComponent {
    void inject(SearchResultFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null views are rejected.
         */
        @BindsInstance
        Builder view(SearchResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing; SearchResultModule
         * has no builder setter, so Dagger instantiates it.
         */
        SearchResultComponent build();
    }
}
