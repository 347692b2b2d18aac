/*
 * Drives a home fragment's waterfall feed. It reads the current user, asks the model for the
 * waterfall list with that user's key and a size of 30, and computes each item's cover aspect
 * ratio. It then pushes the list to the view, replacing it on the first page and appending on
 * later ones. initData also stores a pretend flag and message in MemoryCacheDouCe, a request that
 * runs beside the first page request with no ordering between them. pageIndex is the state shared
 * between loadMore and getData.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.basic.cache.MemoryCacheDouCe;
import com.dravidex.cliped.basic.model.UserInfo;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.contract.NewHomeWaterFallFragmentContract;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.HomeWaterFallBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class NewHomeWaterFallFragmentPresenter extends BasePresenter<NewHomeWaterFallFragmentContract.Model, NewHomeWaterFallFragmentContract.View> {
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
     * Holds the page most recently requested. It is set when a request starts, not when it
     * succeeds, so loadMore after a failed request still moves on to the next number.
     */
    int pageIndex;

    DecimalFormat df = new DecimalFormat();

    @Inject
    public NewHomeWaterFallFragmentPresenter(NewHomeWaterFallFragmentContract.Model model, NewHomeWaterFallFragmentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Clears four injected references after the base class cleanup. schedulerProvider and the
     * formatter are kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Stores the pretend flag and publish message under pretend_int and pretend_msg. Failures go
     * only to the RxErrorHandler, and page 1 is requested without waiting for this result.
     */
    public void initData() {
        ((NewHomeWaterFallFragmentContract.Model) mModel).getPretend()
                .compose(schedulerProvider.applySchedulers(mRootView))//处理线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PretendBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<PretendBean> response) {
                        PretendBean data = response.getData();
                        MemoryCacheDouCe.put("pretend_int", data.getIsPretend());
                        MemoryCacheDouCe.put("pretend_msg", data.getPublishMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


        getData(1);
    }

    public void loadMore() {
        getData(pageIndex + 1);
    }

    /**
     * The flatMap chains the user request into the waterfall request, so the list is fetched only
     * once the user key is known.
     */
    private void getData(final int pageIndex) {
        this.pageIndex = pageIndex;
        ((NewHomeWaterFallFragmentContract.Model) mModel).getUser().flatMap(new Function<BaseResponse<UserInfo>, ObservableSource<List<HomeVideoBean>>>() {
            @Override
            public ObservableSource<List<HomeVideoBean>> apply(BaseResponse<UserInfo> response) throws Exception {
                UserInfo data = response.getData();

                return ((NewHomeWaterFallFragmentContract.Model) mModel).getHomeWaterFall(data.getUserKey(), 30)
                        .map(new Function<BaseResponse<HomeWaterFallBean>, List<HomeVideoBean>>() {
                            @Override
                            public List apply(BaseResponse<HomeWaterFallBean> homeWaterFallBeanBaseResponse) throws Exception {
                                // A missing response or any code other than 0 becomes an
                                // exception, which reaches onError instead of onResult.
                                if (homeWaterFallBeanBaseResponse == null || homeWaterFallBeanBaseResponse.getCode() != 0) {
                                    throw new IllegalStateException("~~~~~未知错误");
                                }
                                HomeWaterFallBean waterFall = homeWaterFallBeanBaseResponse.getData();
                                if (waterFall != null) {

                                    List<HomeVideoBean> list = waterFall.getList();
                                    // Width over height is rounded by formatting and then parsing
                                    // back. For example, in a locale whose default pattern keeps
                                    // three fraction digits, 720 by 1280 gives 0.5625, which
                                    // half-even rounding turns into 0.562.
                                    for (HomeVideoBean v : list){
                                        v.setCoverAsp(df.parse(df.format((float)v.getCoverWidth()/v.getCoverHeight())).floatValue());
                                    }

                                    return list;
                                } else {
                                    // Missing data yields an empty list. On page 1 that clears the
                                    // view, and because its size 0 is below 30 it also ends
                                    // paging.
                                    return new ArrayList<HomeVideoBean>();
                                }
                            }
                        });
            }

        }).compose(schedulerProvider.applySchedulers(mRootView))//处理线程
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> list) {
                        // This reads the method parameter captured by the anonymous class, not the
                        // field. A later loadMore therefore cannot change which branch an earlier
                        // response takes.
                        if (pageIndex == 1) {//第一次拉取数据
                            if (list != null) {
                                mRootView.setData(list);

                                // Fewer than 30 items, the size requested, marks the last page. A
                                // page of exactly 30 leaves paging open even if nothing follows.
                                if(list.size()<30){
                                    mRootView.noMore();
                                }
                            }
                        } else {//之后拉取数据
                            if (list != null) {
                                mRootView.addData(list);

                                if(list.size()<30){
                                    mRootView.noMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the template by id and opens the detail activity with request code 700. mRootView
     * must be a Fragment, because it is cast to one to reach its activity.
     */
    public void goToTemplateDo(HomeVideoBean bean) {
        ((NewHomeWaterFallFragmentContract.Model) mModel).getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {

                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        AEDetailActivity.gotoAEDetail(((Fragment) mRootView).getActivity(), templateBean.getAEInfo(), 700);
                    }
                });
    }
}
