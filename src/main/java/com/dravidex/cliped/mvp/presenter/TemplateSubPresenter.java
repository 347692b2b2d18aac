/*
 * A fragment-scoped presenter that loads a waterfall list of HomeVideoBean items into a list the
 * caller passes in, and opens a template detail screen for a chosen item. getData chains a user
 * request into the waterfall request, merges the result into that list and reports the outcome
 * through the view's setData. goTemplate fetches template details and starts AEDetailActivity.
 * Both requests pass through the SchedulerProvider transformer and then through the RxUtils
 * transformer, and both route errors to RxErrorHandler via ErrorHandleSubscriber.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.TemplateSubContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TemplateSubPresenter extends BasePresenter<TemplateSubContract.Model, TemplateSubContract.View> {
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
    public TemplateSubPresenter(TemplateSubContract.Model model, TemplateSubContract.View rootView) {
        super(model, rootView);
    }

    /**
     * When isLoadMore is true the list must hold at least one item, because the update time of its
     * last item is sent as the cursor. A fresh load sends an empty string plus the given page
     * instead. The list is changed in place, so the caller sees the merged items.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, boolean isLoadMore, int page) {
        // The waterfall request starts only once getUser emits; the user response itself is
        // ignored.
        mModel.getUser().flatMap(response -> {
            return mModel.getWaterFall(isLoadMore ? homeVideoBeans.get(homeVideoBeans.size() - 1).getUpdateTime() : "", page);
        }).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).
                subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> videoBeanList) {
                        // A null or empty result leaves the existing items untouched, even on a
                        // fresh load, and reports setData(false, true, isLoadMore).
                        if (videoBeanList != null && videoBeanList.size() > 0) {
                            if (!isLoadMore) {
                                // Clearing happens only after a non-empty response arrives, so an
                                // empty refresh keeps the old items visible.
                                homeVideoBeans.clear();
                            }
                            homeVideoBeans.addAll(videoBeanList);
                            // The second argument is true when fewer than 20 items came back. For
                            // example, 7 items gives setData(true, true, isLoadMore), while 20 or
                            // more gives setData(true, false, isLoadMore).
                            if (videoBeanList.size() < 20) {
                                mRootView.setData(true, true, isLoadMore);
                            } else {
                                mRootView.setData(true, false, isLoadMore);
                            }
                        } else {
                            mRootView.setData(false, true, isLoadMore);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to RxErrorHandler before the view is
                        // told through its own onError.
                        super.onError(t);
                        mRootView.onError();
                    }
                });
    }

    public void goTemplate(final HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId()).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
            @Override
            public void onResult(HomeAEBean.TemplateBean data) {
                // The list item's video URL and audio URL are copied onto the fetched template
                // info before it is passed on.
                AETemplateInfo aetemplateinfo = data.getUserAEInfo();
                aetemplateinfo.setVideoUrl(bean.getVideoUrl());
                aetemplateinfo.setUserAudioUrl(bean.getVideoAudio());
                // The chosen item is stored in a static field of AEDetailActivity, replacing any
                // earlier value, before the navigation call. The value 700 is passed unchanged to
                // gotoAEDetail.
                AEDetailActivity.mHomeVideoBean = bean;
                AEDetailActivity.gotoAEDetail(mRootView.getTurnContext(), aetemplateinfo, 700);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the error handler, app manager, image loader and
        // application references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
