/*
 * Loads a paged list of collected videos from the model, keeps the loaded items in the injected
 * list mCollectList and pushes them into the injected adapter. It also sends removal of one item
 * or a selected batch back to the model. Each request composes the view-bound scheduler provider
 * and then RxUtils schedulers, and results arrive in ErrorHandleSubscriber callbacks that set the
 * view status, the empty view and messages. mCollectList is the state every method reads and
 * edits, and positions given to cancelCollect index into it. onDestroy nulls four injected fields,
 * so no request should start after it.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.AllCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.ui.adapter.AllCollectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AllCollectPresenter extends BasePresenter<AllCollectContract.Model, AllCollectContract.View> {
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
     * Cast to AllCollectAdapter wherever setNewData is called, so the injected adapter must be of
     * that type or those calls fail at runtime.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Holds every loaded item in page order. cancelCollect indexes into it by position, and
     * batchCancelCollect reads each item's selection flag.
     */
    @Inject
    List<HomeVideoBean> mCollectList;



    @Inject
    public AllCollectPresenter(AllCollectContract.Model model, AllCollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view status is set to 1 only for the first page, so loading later pages does not change
     * the whole view's status before the result arrives.
     */
    public void getNetData(int page, int pageSize) {
        if (page == 1) {
            mRootView.setMultiViewStatus(1);
        }
        mModel.getMyPublishBean(page, pageSize).compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                @Override
                public void onResult(MyCollectBean homeBean) {
                    mRootView.setMultiViewStatus(0);
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page leaves the items already loaded untouched.
                    if (homeBean == null || homeBean.getList().size() == 0) {
                        if (page == 1) {
                            mCollectList.clear();
                            ((AllCollectAdapter) mAdapter).setNewData(null);
                            mRootView.setEmptyView();// 返回空数据
                        }
                    } else {
                        // Later pages append to the list. Page 1 clears it first so a refresh does
                        // not duplicate items. Example: with 100 items loaded, a page-1 result of
                        // 20 items leaves 20.
                        if (page > 1) {
                            mCollectList.addAll(homeBean.getList());
                            ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
                        } else {
                            if (mCollectList.size() > 0) {
                                mCollectList.clear();
                            }
                            mCollectList.addAll(homeBean.getList());
                            ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
                        }
                    }
                    // The second argument is true only when this page held exactly 100 items,
                    // whatever pageSize was. For example, 100 items gives true and 99 gives false.
                    mRootView.finishRefreshAndLoadMore(page, homeBean.getList().size() == 100);
                    mRootView.hideLoading();//隐藏下拉刷新的进度条
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Runs after the base handler has processed the error, then sets view status
                    // 3.
                    mRootView.setMultiViewStatus(3);

                }
            });
    }


    /**
     * 获取模板详情
     */
    public void getTemplateDetail(HomeVideoBean homeVideoBean) {
        // The original item travels with the fetched template, so the view receives both together
        // in templateDo.
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                @Override
                public void onResult(HomeAEBean.TemplateBean result) {
                    mRootView.templateDo(result, homeVideoBean);
                }
            });
    }

    /**
     * 批量取消收藏
     *
     * @param token 用户token
     */
    public void batchCancelCollect(String token) {
        // Iterates over a copy of the list and collects, as strings, the ids of items whose cancel
        // flag is set. Example: flagged ids 7 and 12 become the list "7", "12", which Gson
        // serializes as a JSON array of strings.
        List<HomeVideoBean> copy = new ArrayList<>(mCollectList);
        List<String> ids = new ArrayList<>();
        for (HomeVideoBean homeVideoBean : copy) {
            if (homeVideoBean.isSelectCancel()) {
                ids.add(String.valueOf(homeVideoBean.getTpVideoId()));
            }
        }
        // No request is sent when nothing is selected. On success the view reloads page 1 instead
        // of removing the items locally.
        if (ids.size() > 0) {
            String mediaIds = App.getGson().toJson(ids);
            if (!TextUtils.isEmpty(mediaIds)) {
                mModel.batchUnCollect(token, mediaIds).compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                        @Override
                        public void onResult(Boolean aBoolean) {
                            if (aBoolean) {
                                mRootView.getData(1);
                            }
                            mRootView.showMessage(aBoolean ? "取消收藏成功" : "取消收藏失败");
                        }
                    });
            }
        }
    }

    /**
     * 取消收藏
     *
     * @param token 用户token
     */
    public void cancelCollect(String token, int position) {
        // Rejects a negative position, a missing or empty list, and a position past the end, so
        // the get below cannot go out of bounds.
        if (position < 0 || mCollectList == null || mCollectList.size() <= 0 || mCollectList.size() <= position) {
            return;
        }
        int tpVideoId = mCollectList.get(position).getTpVideoId();
        // The third argument 0 is what this call sends to un-collect, as opposed to collecting.
        mModel.collect(token, tpVideoId, 0).compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                @Override
                public void onResult(Boolean aBoolean) {
                    // Only a true result removes the item locally. If the list becomes empty, page
                    // 1 is reloaded so the view can show its empty state; otherwise the adapter is
                    // only notified.
                    if (aBoolean) {
                        mCollectList.remove(position);
                        if (mCollectList.size() == 0) {
                            mRootView.getData(1);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    mRootView.showMessage(aBoolean ? "取消收藏成功" : "取消收藏失败");
                }
            });
    }


    /**
     * Clears the local list and adapter and shows the empty view without any network call.
     */
    public void cleanData() {
        mCollectList.clear();
        ((AllCollectAdapter) mAdapter).setNewData(null);
        mRootView.setEmptyView();
    }

    /**
     * Drops four injected references after the base cleanup. The adapter, list and scheduler
     * provider fields are left set.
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
