/*
 * Loads banners, tools, settings, tags and per-tag video lists through HomeContract.Model and
 * pushes each result to HomeContract.View. Every request is composed with the injected scheduler
 * provider and the RxUtils transformer, then subscribed with an ErrorHandleSubscriber bound to
 * mErrorHandler. getHomeData starts three independent loads: settings then pretend flags then tag
 * groups, the banner list, and the tool list. Per-tag video rows are fetched either one tag after
 * another through getTagPublicity, which shares the currenIndex field, or one at a time through
 * getSelectTagPublicity. goTemplate fetches a template and opens AEDetailActivity.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.HomeContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The three loads run concurrently with no ordering between them. Only the tag chain changes
     * the view status, so showLoading affects the status and nothing else.
     */
    public void getHomeData(boolean showLoading) {
        getAllTags(showLoading);
        getBanner();
        getToolData();
    }

    public void getBanner() {
        mModel.getBannerList()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> schoolBannerBeans) {
                        mRootView.setBannerData(schoolBannerBeans);
                    }
                });
    }

    public void getToolData() {
        mModel.getToolData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<ToolDataBean>>(mErrorHandler) {

                    @Override
                    public void onResult(List<ToolDataBean> toolDataBeans) {
                        // Only tools from entries whose classify name is the empty string are
                        // collected, concatenated in response order. An entry with any other name
                        // is dropped, and a response with no such entry gives the view an empty
                        // list.
                        List<ToolBean> listData = new ArrayList<>();
                        for(ToolDataBean bean : toolDataBeans) {
                            if(bean.getClassifyName().equals("")) {
                                listData.addAll(bean.getTools());
                            }
                        }
                        mRootView.setToolData(listData);
                    }
                });
    }

    public void getAllTags(boolean showLoading) {
        if(showLoading) {
            // 1: loading
            mRootView.setMultiViewStatus(1);
        }
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {

                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // Caches the settings before the tag request starts; the tag chain runs
                        // whether or not this call succeeds.
                        MemoryCacheDouCe.put("settings", settingsBean);
                        getTags();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Because super.onError is not called, mErrorHandler is not given this
                        // failure, and the tag load still proceeds without cached settings.
                        getTags();
                    }
                });
    }

    private void getTags() {
        // The pretend request must succeed first: its data is cached under two keys, and only then
        // is the tag group request issued. A failure in either request reaches the single onError
        // below.
        mModel.getPretend().flatMap((BaseResponse<PretendBean> response) -> {
            PretendBean pretendBean = response.getData();
            MemoryCacheDouCe.put("pretend_int", pretendBean.getIsPretend());
            MemoryCacheDouCe.put("pretend_msg", pretendBean.getPublishMsg());
            return mModel.getAllTags();
        })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {

                    @Override
                    public void onResult(List<TagGroupBean> data) {

                        List<TagBean> tags = new ArrayList<>();
                        // Only the first tag group is used; a null or empty response still sets an
                        // empty tag list and switches the status to content.
                        if(data != null && data.size() > 0) {
                            tags.addAll(data.get(0).getTags());
                        }

                        mRootView.setTagList(tags);

                        // 0: content
                        mRootView.setMultiViewStatus(0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 3: error
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    /**
     * Fetches a new set for the row at index, which shows tag.
     */
    public void getSelectTagPublicity(TagBean tag, int index) {
        // Unlike getTagPub, this neither checks nor changes currenIndex, so it can run while a
        // sequential chain is in progress.
        mModel.getTagPublicity(tag.getTagId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {

                    @Override
                    public void onResult(List<HomeVideoBean> data) {

                        mRootView.setSelectTagPublicity(tag, data, index);
                    }
                });
    }

    private int currenIndex;
    /**
     * Tags are fetched one at a time, each after the previous one succeeds. With 3 tags the
     * indexes are 0, 1 and 2, then the status becomes content. tagList must not be empty.
     * currenIndex is shared: a chain whose result is not for currenIndex stops, so a new chain
     * replaces one that is still running and each tag gets one row.
     */
    public void getTagPublicity(List<TagBean> tagList) {
        currenIndex = 0;
        getTagPub(tagList, currenIndex);
    }

    private void getTagPub(List<TagBean> tagList, int index) {
        mModel.getTagPublicity(tagList.get(index).getTagId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {

                    @Override
                    public void onResult(List<HomeVideoBean> data) {
                        // Example: if a new chain has reset currenIndex to 0 while an old one was
                        // still waiting on index 2, the old result is dropped here.
                        if (index != currenIndex) return;

                        mRootView.setTagPublicity(tagList.get(index), data);

                        // The next request is issued only from this success callback, so requests
                        // within one chain never overlap.
                        if (currenIndex < tagList.size() - 1) {
                            currenIndex++;
                            getTagPub(tagList, currenIndex);
                        } else {
                            mRootView.setMultiViewStatus(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a failure on the first tag reports through mErrorHandler and shows
                        // the error status. A later failure ends the chain without advancing
                        // currenIndex or setting content, leaving the rows already delivered.
                        if (index == 0) {
                            super.onError(t);
                            mRootView.setMultiViewStatus(3);
                        }
                    }
                });
    }

    public void goTemplate(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {

                    @Override
                    public void onResult(HomeAEBean.TemplateBean data) {

                        // The template info is filled with this bean's video and audio URLs. The
                        // bean itself is stored in the static AEDetailActivity.mHomeVideoBean
                        // before the activity starts, since only info travels in the
                        // "param_ae_info" extra.
                        AETemplateInfo info = data.getUserAEInfo();
                        info.setVideoUrl(bean.getVideoUrl());
                        info.setUserAudioUrl(bean.getVideoAudio());
                        AEDetailActivity.mHomeVideoBean = bean;
                        Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", info);
                        // The result comes back to the view's activity through onActivityResult
                        // with request code 700.
                        mRootView.getActivity().startActivityForResult(intent, 700);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then four injected references are cleared; schedulerProvider is
        // not cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
