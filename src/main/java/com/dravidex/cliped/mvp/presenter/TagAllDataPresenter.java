/*
 * Loads every tag for the all-tags screen. getAllTags sets the view status to 1 and requests the
 * pretend flags first, storing two of their values in MemoryCacheDouCe. Only then does it request
 * the tag groups. The groups are flattened into one list with repeated tag ids removed, handed to
 * the view, and the status is set to 0; a failure sets it to 3. onDestroy clears four injected
 * fields, so getAllTags must not start after destroy.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TagAllDataPresenter extends BasePresenter<TagAllDataContract.Model, TagAllDataContract.View> {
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
    public TagAllDataPresenter(TagAllDataContract.Model model, TagAllDataContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取所有的标签
     */
    public void getAllTags() {
        // Status 1 is set before any request. Only the subscriber below moves it on, to 0 or 3.
        mRootView.setMultiViewStatus(1);

        // The tag request runs only after getPretend emits, so a failure there skips getAllTags
        // and goes to onError. The two MemoryCacheDouCe entries are written on every successful
        // load, before any tag is shown.
        mModel.getPretend()
                .flatMap(response -> {
                    PretendBean data = response.getData();
                    MemoryCacheDouCe.put("pretend_int", data.getIsPretend());
                    MemoryCacheDouCe.put("pretend_msg", data.getPublishMsg());
                    return mModel.getAllTags();
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> response) {
                        List<TagBean> tags = new ArrayList<>();
                        // Each tag is appended first and then compared with every earlier element;
                        // on an id match, remove(it) drops the first element equal to it by
                        // TagBean.equals. For example, groups with ids [3,5] and [5,7] give a list
                        // with ids 3, 5 and 7 under either an identity or an id-based equals.
                        for (TagGroupBean item : response) {
                            List<TagBean> tagList = item.getTags();
                            for (TagBean it : tagList) {
                                tags.add(it);

                                //将重复的数据删除
                                for (int i = 0; i < tags.size() - 1; i++) {
                                    // 判断链表中是否有重复的Vlue值
                                    if (it.getTagId() == tags.get(i).getTagId()) {
                                        tags.remove(it);
                                    }
                                }
                            }
                        }
                        // An empty response still reaches here, so the view gets an empty list and
                        // status 0.
                        mRootView.setTagList(tags);
                        mRootView.setMultiViewStatus(0);
                    }

                    // onError is overridden without calling super. The only effect of a failure in
                    // either request is status 3.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }


    /**
     * schedulerProvider is left set, and the other four injected fields are cleared after the base
     * class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
