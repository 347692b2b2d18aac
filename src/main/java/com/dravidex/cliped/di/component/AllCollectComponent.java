/*
 * Activity-scoped Dagger graph that joins AppComponent bindings with AllCollectModule to inject
 * AllCollectActivity.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.AllCollectModule;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.ui.activity.AllCollectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllCollectModule.class, dependencies = AppComponent.class)
public interface AllCollectComponent {
    void inject(AllCollectActivity activity);

    /**
     * The builder calls may come in any order, but view and appComponent must both be given before
     * build, which otherwise throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AllCollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllCollectComponent build();
    }
}
