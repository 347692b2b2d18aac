/*
 * Presenter for a fragment-scoped screen that holds only injected collaborators. The constructor
 * passes the model and view to BasePresenter, the four fields are filled afterwards by field
 * injection, and onDestroy clears them.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.mvp.contract.MineCenter3Contract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineCenter3Presenter extends BasePresenter<MineCenter3Contract.Model, MineCenter3Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MineCenter3Presenter(MineCenter3Contract.Model model, MineCenter3Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected references are dropped so the
        // destroyed presenter no longer holds the Application or the framework objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
