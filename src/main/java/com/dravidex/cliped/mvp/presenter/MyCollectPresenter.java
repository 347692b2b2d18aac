/*
 * Presents the user's collected videos in a list: it loads them through the model, keeps them in
 * the injected list myPublishBeans, and hands that list to the injected adapter. getNetData
 * replaces the list with one fetched page, cancelCollect sends a request for one item and removes
 * that item when the request succeeds, and cleanData empties everything locally. Every request
 * passes through the view-bound scheduler transformer and then RxUtils.applySchedulers before it
 * is subscribed, and its errors go to the injected RxErrorHandler. Each place that feeds the
 * adapter casts it to MyPublishAdapter, so the injected adapter must be of that type.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyCollectContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.MyCollectBean;
import com.dravidex.cliped.mvp.ui.adapter.MyPublishAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@FragmentScope
public class MyCollectPresenter extends BasePresenter<MyCollectContract.Model, MyCollectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<HomeVideoBean> myPublishBeans;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public MyCollectPresenter(MyCollectContract.Model model, MyCollectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only these four references are dropped; the adapter, the item list and the scheduler
        // provider stay set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only pages and pageSize reach the model. The list's contents are replaced with the returned
     * items, not appended to, so a call with page 2 shows only page 2.
     */
    public void getNetData(String keywords, int pages,int pageSize) {
        mModel.getMyPublishBean(pages,pageSize)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                    @Override
                    public void onResult(MyCollectBean data) {
                        // A null result and an empty list both lead to the empty view.
                        if (data == null || data.getList().size() == 0) {
                            ((MyPublishAdapter) mAdapter).setNewData(null);
                            mRootView.setEmptyView();
                        } else {
                            // Both branches end the same way: the clear is skipped only when there
                            // is nothing to clear, then the fetched items are copied in and the
                            // list is handed to the adapter.
                            if (myPublishBeans.size() > 0) {
                                myPublishBeans.clear();
                                myPublishBeans.addAll(data.getList());
                                ((MyPublishAdapter) mAdapter).setNewData(myPublishBeans);
                            } else {
                                myPublishBeans.addAll(data.getList());
                                ((MyPublishAdapter) mAdapter).setNewData(myPublishBeans);
                            }

                        }
                        // Loading is hidden only on this success path; a failed request goes to
                        // the error handler and never reaches this line.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the template by the item's template id and hands it to the view together with the
     * original item, so the view knows which list entry the template belongs to.
     */
    public void getTemplateDetail(HomeVideoBean homeVideoBean) {
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean bean) {
                        mRootView.templateDo(bean, homeVideoBean);
                    }
                });
    }

    public void cancelCollect(String userId, int position) {
        // Positions outside the list return before any request is sent: with 2 items, position 2
        // or -1 returns at once and position 1 proceeds.
        if (position < 0 || myPublishBeans == null || myPublishBeans.size() <= 0 || myPublishBeans.size() <= position) {
            return;
        }
        HomeVideoBean collectBean = myPublishBeans.get(position);
        // The id sent is the item's getTpVideoId value, and 0 is passed as the third argument to
        // collect.
        int templateId=collectBean.getTpVideoId();
        mModel.collect(userId,templateId, 0)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean data) {
                        // This removes the entry captured when the request started. If it is no
                        // longer in the list, nothing is removed.
                        myPublishBeans.remove(collectBean);
                        // Once the last item is gone, the adapter gets null data and the empty
                        // view is shown. Otherwise notifyDataSetChanged redraws from the data the
                        // adapter already holds, which matches only if that is still
                        // myPublishBeans.
                        if (myPublishBeans.size() == 0) {
                            ((MyPublishAdapter) mAdapter).setNewData(null);
                            mRootView.setEmptyView();
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        mRootView.showMessage("取消收藏成功");
                        // Posts false under the tag "refresh_home" on the default EventBus, so
                        // subscribers registered for that tag can react.
                        EventBus.getDefault().post(false,"refresh_home");
                    }
                });

    }

    /**
     * Resets only local state; no request is made.
     */
    public void cleanData() {
        myPublishBeans.clear();
        ((MyPublishAdapter) mAdapter).setNewData(null);
        this.mRootView.setEmptyView();
    }
}
