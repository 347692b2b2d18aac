/*
 * Assembles the payment screen's graph: the contract view is bound as an instance, AppComponent
 * supplies app-wide objects, and inject fills PayActivity's fields.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.PayActivityModule;
import com.dravidex.cliped.mvp.contract.PayActivityContract;
import com.dravidex.cliped.mvp.ui.activity.PayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from PayActivityModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = PayActivityModule.class, dependencies = AppComponent.class)
public interface PayActivityComponent {
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PayActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were set; the module has
         * no setter, so Dagger constructs it.
         */
        PayActivityComponent build();
    }
}
