/*
 * Provides the search screen's dependencies; a component built from the view and AppComponent
 * injects SearchActivity.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.SearchModule;
import com.dravidex.cliped.mvp.contract.SearchContract;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from SearchModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    /**
     * Call after build; fields marked for injection in SearchActivity stay null until this runs.
     */
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchContract.View view);

        /**
         * Required: build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
