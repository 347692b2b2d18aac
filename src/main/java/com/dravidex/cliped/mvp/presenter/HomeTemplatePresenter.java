/*
 * Fetches a tag list from the model and moves the view between loading, content and error states
 * as the request runs. The model and view arrive through the constructor, the other dependencies
 * by field injection. onDestroy drops four of the field references after the base cleanup.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeTemplatePresenter extends BasePresenter<HomeTemplateContract.Model, HomeTemplateContract.View> {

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
    public HomeTemplatePresenter(HomeTemplateContract.Model model, HomeTemplateContract.View rootView) {
        super(model, rootView);
    }

    public void getMyTags() {
        // 1: loading, 0: content, 3: error
        mRootView.setMultiViewStatus(1);
        // The view is put into loading before subscribing, so that state covers the whole request.
        // On success the list is handed over before the state switches to content. An error is
        // first passed to the shared error handler through super.onError, then the view is left in
        // the error state.
        mModel.getMyTags().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagBean> tagBeans) {
                        mRootView.setTagList(tagBeans);
                        mRootView.setMultiViewStatus(0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
