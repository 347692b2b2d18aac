/*
 * Dagger wires TemplateFragment from TempleteModule, the shared AppComponent and the fragment's
 * TempleteContract.View, which module providers can then request.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.TempleteModule;
import com.dravidex.cliped.mvp.contract.TempleteContract;
import com.dravidex.cliped.mvp.ui.fragment.TemplateFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings from TempleteModule live as long as this component instance.
 */
@FragmentScope
@Component(modules = TempleteModule.class, dependencies = AppComponent.class)
public interface TempleteComponent {
    void inject(TemplateFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view goes into the graph as given; Dagger's builder refuses null here, and build()
         * fails if either view or appComponent was never set.
         */
        @BindsInstance
        Builder view(TempleteContract.View view);

        Builder appComponent(AppComponent appComponent);

        TempleteComponent build();
    }
}
