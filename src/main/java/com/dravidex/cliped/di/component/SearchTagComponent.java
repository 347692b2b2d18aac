/*
 * Builds the graph for the search-tag fragment from its contract view and AppComponent, then fills
 * SearchTagFragment's injected members.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.SearchTagModule;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.ui.fragment.SearchTagFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings from SearchTagModule live as long as this component instance.
 */
@FragmentScope
@Component(modules = SearchTagModule.class, dependencies = AppComponent.class)
public interface SearchTagComponent {
    /**
     * Only members of SearchTagFragment and its supertypes are injected, not those of a subclass
     * passed under this static type.
     */
    void inject(SearchTagFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchTagContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchTagComponent build();
    }
}
