package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.SearchResultContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the search results: pages through index/search for a keyword into the fragment's
 * HomeWaterFallBean, and opens a tapped template's detail screen.
 */
@FragmentScope
public class SearchResultPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View> {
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

    /**
     * Items per page. A shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The last page that arrived; a fresh search starts again at 1.
     */
    private int page;

    @Inject
    public SearchResultPresenter(SearchResultContract.Model model, SearchResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A fresh search (isLoadMore false) asks for page 1 and replaces data's list once the answer
     * arrives; load more asks for the next page and appends. The view then gets
     * setData(hasData, noMore, isLoadMore), or onError after a failure.
     */
    public void search(HomeWaterFallBean data, boolean isLoadMore, String keyword) {
        final int requestPage = isLoadMore ? page + 1 : 1;
        mModel.search(requestPage, PAGE_SIZE, keyword)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeWaterFallBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeWaterFallBean result) {
                        List<HomeVideoBean> list = result == null ? null : result.getList();
                        if (!isLoadMore) {
                            data.getList().clear();
                        }
                        if (list != null && list.size() > 0) {
                            page = requestPage;
                            data.getList().addAll(list);
                            mRootView.setData(true, list.size() < PAGE_SIZE, isLoadMore);
                        } else {
                            if (!isLoadMore) {
                                page = requestPage;
                            }
                            mRootView.setData(false, true, isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onError();
                    }
                });
    }

    /**
     * Loads the template behind a result and opens its detail screen for request 700, as the
     * other lists do.
     */
    public void goTemplate(final HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(bean.getVideoUrl());
                        info.setUserAudioUrl(bean.getVideoAudio());
                        AEDetailActivity.mHomeVideoBean = bean;
                        AEDetailActivity.gotoAEDetail(mRootView.getActivity(), info, 700);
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
