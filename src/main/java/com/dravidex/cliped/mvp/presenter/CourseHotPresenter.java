/*
 * Loads hot course videos for a fragment-scoped screen: getNetData() asks the model for the list,
 * runs it through two scheduler transformers, then copies the result into the injected list and
 * pushes it to the injected adapter. The list object is updated in place rather than replaced, so
 * any other holder of the same injected list sees the new contents. onDestroy() drops four
 * framework references after the base cleanup.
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
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.ui.adapter.CourseHotAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CourseHotPresenter extends BasePresenter<CourseHotContract.Model, CourseHotContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    List<CourseVideoBean> courseVideoBeanList;
    @Inject
    public CourseHotPresenter(CourseHotContract.Model model, CourseHotContract.View rootView) {
        super(model, rootView);
    }

    public void getNetData() {
        // Both transformers are applied in order, first the one bound to mRootView, then RxUtils';
        // failures are handed to mErrorHandler by ErrorHandleSubscriber instead of reaching
        // onResult.
        mModel.getCourseHotData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<CourseVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<CourseVideoBean> courseVideoBeanList) {
                        // The parameter shadows the field, hence the qualified name; clearing
                        // before adding replaces the old contents, and an empty result leaves the
                        // list empty.
                        CourseHotPresenter.this.courseVideoBeanList.clear();
                        CourseHotPresenter.this.courseVideoBeanList.addAll(courseVideoBeanList);
                        // Adapters of any other type are not updated here.
                        if (mAdapter instanceof CourseHotAdapter) {
                            ((CourseHotAdapter) mAdapter).setNewData(CourseHotPresenter.this.courseVideoBeanList);
                        }
                        mRootView.hideLoading();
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
