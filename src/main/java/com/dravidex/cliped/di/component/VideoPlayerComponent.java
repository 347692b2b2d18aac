/*
 * Dagger component that injects VideoPlayerActivity, in the rdsdk package, using
 * VideoPlayerModule, AppComponent and the activity's VideoPlayerContract.View.
 */
package com.dravidex.cliped.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravidex.cliped.di.module.VideoPlayerModule;
import com.dravidex.cliped.mvp.contract.VideoPlayerContract;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings from VideoPlayerModule live as long as this component instance.
 */
@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoPlayerContract.View view);

        /**
         * If this is skipped, build() fails with IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        VideoPlayerComponent build();
    }
}
