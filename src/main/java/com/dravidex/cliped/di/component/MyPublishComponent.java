/*
 * Fragment-scoped Dagger graph built from MyPublishModule and AppComponent; it injects
 * MyCollectFragment and binds a MyCollectContract.View.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.MyPublishModule;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.ui.fragment.MyCollectFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyPublishModule.class, dependencies = AppComponent.class)
public interface MyPublishComponent {
    void inject(MyCollectFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view has type MyCollectContract.View; build throws IllegalStateException
         * unless both this and appComponent were set.
         */
        @BindsInstance
        Builder view(MyCollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyPublishComponent build();
    }
}
