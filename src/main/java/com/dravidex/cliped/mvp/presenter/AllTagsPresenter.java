/*
 * Builds the list of tag sections the view shows and saves the user's chosen tags. getMyTag loads
 * the followed tags, adds a header section, marks each tag focused, puts a fixed tag first, adds
 * that content section and then calls getAllTag. getAllTag adds a header and a content section for
 * every group and passes the whole tagSections list to the view. Code here only appends to
 * tagSections, so the order of calls decides section order and repeated loads add the sections
 * again. saveMyTag sends chosen ids and names and notifies the view only when the response code is
 * 0.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.AllTagsContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.model.entity.TagSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class AllTagsPresenter extends BasePresenter<AllTagsContract.Model, AllTagsContract.View> {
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

    /**
     * Header and content entries alternate: each header, built with true as its first argument, is
     * followed by one content section built from a tag list.
     */
    private List<TagSection> tagSections = new ArrayList<>();

    @Inject
    public AllTagsPresenter(AllTagsContract.Model model, AllTagsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取全部的话题数据
     */
    public void getAllTag() {
        mModel.getTagData()
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                @Override
                public void onResult(List<TagGroupBean> tagGroupBeans) {
                    // The header text joins group name and icon with "&". For example, name
                    // "Music" and icon "m.png" give "Music&m.png", and the view receives that
                    // single string.
                    for (TagGroupBean groupBean : tagGroupBeans) {
                        // <editor-fold desc="获取话题分组">
                        // 未选中的话题分类数据
                        tagSections.add(new TagSection(true, groupBean.getGroupName() + "&" + groupBean.getGroupIcon(), false));
                        tagSections.add(new TagSection(groupBean.getTags()));// </editor-fold>
                    }
                    mRootView.upDateUI(tagSections);

                }
            });
    }

    /**
     * 获取我的话题
     */
    public void getMyTag(String token) {
        mModel.getMyTagData()
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<List<TagBean>>(mErrorHandler) {
                @Override
                public void onResult(List<TagBean> myTagBeans) {// <editor-fold desc="我的话题">
                    // 我的话题
                    tagSections.add(new TagSection(true,
                            "我的关注&https://cdn.example/oss/156145752459652", true));
                    // Every followed tag is marked focused before the fixed tag with id 0 is
                    // inserted at index 0, so the inserted tag keeps its own flags. Example: three
                    // followed tags give a content section of four, with the fixed tag first.
                    for (TagBean tagBean : myTagBeans) {
                        tagBean.setFocus(true);
                    }
                    myTagBeans.add(0, new TagBean(0, "精选", false, false, true));
                    // getAllTag runs only from this success callback. The followed section
                    // therefore always precedes the group sections, and if this request fails the
                    // group sections are never loaded.
                    tagSections.add(new TagSection(myTagBeans));
                    // </editor-fold>
                    // 获取我的话题成功之后再获取全部话题
                    getAllTag();
                }
            });
    }

    /**
     * 保存我的话题
     */
    public void saveMyTag(String tagIds, String tagNames) {
        // Uses applyDataSchedulers rather than applySchedulers, and the subscriber receives the
        // BaseResponse itself, so the response code is checked here.
        mModel.saveMyTag(tagIds, tagNames)
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applyDataSchedulers())
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onResult(BaseResponse baseResponse) {
                    // Only code 0 logs the message and notifies the view. Any other code returns
                    // with no feedback to the view.
                    if (baseResponse.getCode() == 0) {
                        Timber.e(baseResponse.getMsg());
                        mRootView.notifyEven();

                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Only defers to the base handler. The view receives no separate failure
                    // callback from this method.
                    super.onError(t);
                }

            });
    }

    /**
     * Nulls four injected references after the base cleanup. tagSections and the scheduler
     * provider are left as they are.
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
