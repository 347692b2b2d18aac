/*
 * Pages through the user's released works and deletes the ones the user selected. getData requests
 * one page of pageNum items, records the page in requestPage, and passes the view flags saying
 * whether the page was empty or short and whether it came after the first. loadMore advances
 * requestPage, and an error on a later page moves it back. batchCancelCollect gathers the ids of
 * items flagged for removal in the injected myReleaseBeanList and sends them as one JSON string.
 * When that succeeds, the items are removed locally and the presenter either reloads page 1 or
 * updates the view.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.App;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.MyReleaseContract;
import com.dravidex.cliped.mvp.model.entity.MyReleaseListMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyReleasePresenter extends BasePresenter<MyReleaseContract.Model, MyReleaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<MyReleaseListMode.MyReleaseBean> myReleaseBeanList;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Page size sent with every request and the cutoff for a short page: 100 returned items set
     * the third setData flag to false, 37 set it to true.
     */
    private int pageNum = 100;
  /** 当前请求的页码 */
    int requestPage;

    @Inject
    public MyReleasePresenter(MyReleaseContract.Model model, MyReleaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void initData(){
        // Always restarts from page 1, which sets requestPage to 1 before the request is sent.
        getData(1);
    }

    private void getData(int page) {
        // Set before the request, so a loadMore counts on from this page even while the response
        // is still pending.
        requestPage = page;
        mModel.queryMyReleaseData(page, pageNum).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyReleaseListMode>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Rolls back only if the page was not the first and no newer request has
                        // changed requestPage in the meantime: a failed page 3 sets it to 2, while
                        // a failed page 1 leaves it at 1.
                        if (page > 1 && requestPage == page) {
                            requestPage = page - 1;
                        }
                    }

                    @Override
                    public void onResult(MyReleaseListMode data) {
                        // With no list at all, the empty view appears only when requestPage is 1.
                        // The view still gets setData with a null list, false, true, and whether
                        // this was a later page.
                        if (data == null || data.getList() == null) {
                            if (requestPage == 1) {
                                mRootView.emptyView();
                            }
                            mRootView.setData( null,false, true, page != 1);
                        } else if (data.getList().size() > 0) {
                            // The second flag is true here. The third is true when fewer than
                            // pageNum items came back: 100 items give false, 37 give true. The
                            // last flag is true for any page after the first.
                            mRootView.setData(data.getList(),true, data.getList().size() < pageNum, page != 1);
                        } else {
                            // An empty list on page 1 only shows the empty view; on a later page,
                            // setData gets the empty list with the flags false, true, true.
                            if (page == 1) {
                                mRootView.emptyView();
                            } else {
                                mRootView.setData( data.getList(),false, true, true);
                            }
                        }
                    }
                });
    }

    /**
     * 删除已勾选的作品
     */
    public void batchCancelCollect() {
        // Works on a copy, so the loop and the later success callback are not affected if the
        // shared list changes while the request runs.
        List<MyReleaseListMode.MyReleaseBean> bean=new ArrayList<>(myReleaseBeanList);
        List<String> selectReleaseIds = new ArrayList<>();
        for (MyReleaseListMode.MyReleaseBean myReleaseBean : bean) {
            if (myReleaseBean.isSelectCancel()) {
                // Ids are collected as strings, so ids 5 and 9 become "5" and "9".
                selectReleaseIds.add(String.valueOf(myReleaseBean.getId()));
            }
        }

        // With nothing selected, no request is made and no message is shown.
        if (selectReleaseIds.size() > 0) {
            // Gson turns the id list into a JSON array, here ["5","9"], which is sent as a single
            // string.
            String relaseIds = App.getGson().toJson(selectReleaseIds);
            if (!TextUtils.isEmpty(relaseIds)) {
                notifyCancel(bean,selectReleaseIds, relaseIds);
            }
        }
    }

    private void notifyCancel(List<MyReleaseListMode.MyReleaseBean> beanList,List<String> ids,String releaseStr) {
        mModel.batchDeleteRelease(releaseStr)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean data) {
                        // When the result is false, nothing is removed and only the failure
                        // message is shown.
                        if (data) {//表示删除成功
                            for (MyReleaseListMode.MyReleaseBean bean : beanList) {
                                if (bean.isSelectCancel()) {
                                    // Removes by equals against the items in the copy, so it drops
                                    // the objects that were selected when the request started.
                                    myReleaseBeanList.remove(bean);
                                }
                            }
                            // Deleting more than one item reloads from page 1; deleting a single
                            // item updates the view locally.
                            if (ids.size() > 1) {
                                getData(1);
                            } else {
                                if (myReleaseBeanList.size() == 0) {
                                    mRootView.emptyView();
                                } else {
                                    // The copy is refilled with the remaining items and passed to
                                    // updateData, so from here on it mirrors myReleaseBeanList.
                                    beanList.clear();
                                    beanList.addAll(myReleaseBeanList);
                                    mRootView.updateData(beanList);
                                }
                            }
                        }
                        // Shown for both outcomes, after any reload or view update has been
                        // started.
                        mRootView.showMessage(data?"删除作品成功":"删除作品失败");
                    }
                });
    }


    public void loadMore() {
        // Advances before the request is sent. A failed request moves it back again.
        requestPage++;
        // Starting from requestPage 1, this asks for page 2; if that request fails, onError sets
        // requestPage back to 1.
        getData(requestPage);
    }
}
