/*
 * Presents the course-school screen by loading its video sections and banner list from the model.
 * getNetData starts two independent requests. Each passes through the view-bound schedulers and
 * then the shared RxUtils schedulers, with failures routed to the injected RxErrorHandler instead
 * of the success callbacks. Video results are merged into the injected section list and pushed to
 * the adapter, banners go straight to the view, and either callback hides the loading indicator.
 * onDestroy drops the injected references after the base cleanup.
 */
package com.dravidex.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dravidex.cliped.app.utils.RxUtils;
import com.dravidex.cliped.app.utils.SchedulerProvider;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.dravidex.cliped.mvp.model.entity.SchoolVideoBean;
import com.dravidex.cliped.mvp.model.entity.SchoolVideoListBean;
import com.dravidex.cliped.mvp.ui.adapter.CourseSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CourseSchoolPresenter extends BasePresenter<CourseSchoolContract.Model, CourseSchoolContract.View> {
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
    SchedulerProvider schedulerProvider;
    /**
     * Reused across loads: each video result clears and refills this same list rather than
     * creating a new one.
     */
    @Inject
    List<SchoolSection> list;

    @Inject
    public CourseSchoolPresenter(CourseSchoolContract.Model model, CourseSchoolContract.View rootView) {
        super(model, rootView);
    }

    public void getNetData() {
        String key = SPUtils.getValue(mApplication, "user_key");
        // A missing saved key is sent as an empty string, so the request still goes out for a user
        // who has none.
        if (key == null) {
            key = "";
        }
        mModel.getSchoolData(key).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<SchoolVideoListBean>(mErrorHandler) {
            @Override
            public void onResult(SchoolVideoListBean data) {
                list.clear();
                List<SchoolVideoBean> lists = new ArrayList<>();
                // With any other adapter type the list stays empty and nothing is pushed, though
                // loading is still hidden. Otherwise the three levels are appended in order after
                // one header. For example, 2, 3 and 0 videos give 6 sections: the header, then 5
                // items.
                if (mAdapter instanceof CourseSchoolAdapter) {
                    lists.addAll(data.getLevel1());
                    lists.addAll(data.getLevel2());
                    lists.addAll(data.getLevel3());
                    list.add(new SchoolSection(true, "精选教程"));
                    for (SchoolVideoBean bean : lists) {
                        list.add(new SchoolSection(bean));
                    }
                    ((CourseSchoolAdapter) mAdapter).replaceData(list);
                }
                mRootView.hideLoading();
            }
        });

        // Not chained to the video request, so the two responses may arrive in either order.
        mModel.getBannerList().compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
            @Override
            public void onResult(List<SchoolBannerBean> data) {
                mRootView.setBannerData(data);
                mRootView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base cleanup still runs with them set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
