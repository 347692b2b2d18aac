/*
 * Wires the all-tags screen: TagAllDataActivity receives objects from TagAllDataModule and
 * AppComponent, with its contract view bound through the builder.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.TagAllDataModule;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;
import com.dravidex.cliped.mvp.ui.activity.TagAllDataActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from TagAllDataModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = TagAllDataModule.class, dependencies = AppComponent.class)
public interface TagAllDataComponent {
    void inject(TagAllDataActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TagAllDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first, or this throws IllegalStateException; the module is
         * built by Dagger itself.
         */
        TagAllDataComponent build();
    }
}
