/*
 * Dagger graph for WebViewActivity: WebViewModule bindings, the objects AppComponent exposes, and
 * the activity bound as WebViewContract.View.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.WebViewModule;
import com.dravidex.cliped.mvp.contract.WebViewContract;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from WebViewModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    /**
     * Dagger generates this builder; each setter returns it for chaining, and they may come in any
     * order, but view and appComponent must both precede build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
