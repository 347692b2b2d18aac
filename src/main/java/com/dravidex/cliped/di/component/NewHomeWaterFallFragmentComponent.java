/*
 * Fragment-scoped Dagger graph that injects NewHomeWaterFallFragmentFragment from AppComponent and
 * NewHomeWaterFallFragmentModule, with no builder declared, so Dagger generates one.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravidex.cliped.di.module.NewHomeWaterFallFragmentModule;
import com.dravidex.cliped.mvp.ui.fragment.NewHomeWaterFallFragmentFragment;

import dagger.Component;

@FragmentScope
@Component(modules = NewHomeWaterFallFragmentModule.class, dependencies = AppComponent.class)
public interface NewHomeWaterFallFragmentComponent {
    void inject(NewHomeWaterFallFragmentFragment fragment);
}
