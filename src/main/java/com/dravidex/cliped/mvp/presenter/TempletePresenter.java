/*
 * Loads the user's tag list for a fragment-scoped screen and moves the view's multi-state status
 * around that request. getMyTags first shows the loading state, then subscribes to the model's tag
 * stream through the SchedulerProvider and RxUtils transformers. On success it hands the tags to
 * the view and shows the content state; on failure it shows the error state. onDestroy drops the
 * injected references after the base teardown.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TempleteContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
@SuppressWarnings("all")
public class TempletePresenter extends BasePresenter<TempleteContract.Model, TempleteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public TempletePresenter(TempleteContract.Model model, TempleteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The subscription is never stored, so calling again while a request is running starts a
     * second one, and whichever finishes last decides the status shown.
     */
    public void getMyTags() {
        // status 1: loading, 0: content, 3: error
        mRootView.setMultiViewStatus(1);
        mModel.getMyTags()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagBean> tagBeans) {
                        // The list is handed over before the status switches to content, so the
                        // content view already holds the new tags when it appears.
                        mRootView.setTagList(tagBeans);
                        mRootView.setMultiViewStatus(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
