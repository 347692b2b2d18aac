/*
 * Dagger graph for TemplateSubFragment: TempleteSubModule's bindings, plus what AppComponent
 * exposes, with the fragment's TemplateSubContract.View bound as an instance.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.TempleteSubModule;
import com.dravidex.cliped.mvp.contract.TemplateSubContract;
import com.dravidex.cliped.mvp.ui.fragment.TemplateSubFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped bindings from TempleteSubModule live as long as this component instance.
 */
@FragmentScope
@Component(modules = TempleteSubModule.class, dependencies = AppComponent.class)
public interface TempleteSubComponent {
    void inject(TemplateSubFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TemplateSubContract.View view);

        /**
         * This input is required: the generated build() throws IllegalStateException if it was not
         * supplied.
         */
        Builder appComponent(AppComponent appComponent);

        TempleteSubComponent build();
    }
}
