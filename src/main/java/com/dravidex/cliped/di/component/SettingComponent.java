/*
 * Supplies the settings screen: SettingModule bindings, the bound SettingContract.View and
 * AppComponent's exports combine, and inject populates SettingActivity.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.SettingModule;
import com.dravidex.cliped.mvp.contract.SettingContract;
import com.dravidex.cliped.mvp.ui.activity.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from SettingModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        /**
         * AppComponent must expose, through provision methods, every app-wide object the module or
         * activity needs; Dagger checks this at compile time.
         */
        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
