/*
 * Loads the hot search words for the search page's fragment. getHotTag asks the model for the
 * list, runs it through two scheduler transformers, and hands a non-null result to the view. The
 * constructor gets the model and view; the five @Inject fields are filled after construction, so
 * none of them can be used there. onDestroy lets the base class tear down first, then drops four
 * of the injected references.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchTagContract;
import com.dravidex.cliped.mvp.model.entity.TagSearchHotBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the search page's word lists: loads the hot search words for SearchTagFragment.
 */
@FragmentScope
public class SearchTagPresenter extends BasePresenter<SearchTagContract.Model, SearchTagContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public SearchTagPresenter(SearchTagContract.Model model, SearchTagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A null list is not passed on, so the view only ever adds real words.
     */
    public void getHotTag() {
        // Errors from the request go to mErrorHandler through ErrorHandleSubscriber, so onResult
        // only ever sees successful lists.
        mModel.searchHotTag()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagSearchHotBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagSearchHotBean> tagSearchHotBeans) {
                        // The view is checked as well as the list, in case the view reference is
                        // gone by the time the result arrives.
                        if (tagSearchHotBeans != null && mRootView != null) {
                            mRootView.showHotTag(tagSearchHotBeans);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
