/*
 * Shows hot courses in a grid that loads through pull-to-refresh. Dagger fills in the presenter,
 * layout manager, adapter and course list. initView attaches them to the RecyclerView, starts a
 * refresh at once, and sends later pulls to the presenter's getNetData. The presenter ends the
 * refresh through hideLoading. Tapping an item opens CourseDetailActivity with that course passed
 * as the "bean" extra.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.app.utils.CommonUtils;
import com.dravidex.cliped.di.component.DaggerCourseHotComponent;
import com.dravidex.cliped.mvp.contract.CourseHotContract;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.presenter.CourseHotPresenter;
import com.dravidex.cliped.mvp.ui.activity.CourseDetailActivity;
import com.dravidex.cliped.mvp.ui.adapter.CourseHotAdapter;
import com.dravidex.cliped.widge.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class CourseHotFragment extends BaseFragment<CourseHotPresenter> implements CourseHotContract.View {

    @BindView(R.id.hot_rv)
    RecyclerView hotRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The layout manager, adapter and list all come from the course-hot component, so the fragment
     * creates none of them itself.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<CourseVideoBean> courseVideoBeanList;

    private View headView;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用来加载图片的管理类

    public static CourseHotFragment newInstance() {
        CourseHotFragment fragment = new CourseHotFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseHotComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_hot, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
        // Adds grid spacing of 14 dp, which is 42 px at density 3.
        hotRv.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 14), false));
        ArmsUtils.configRecyclerView(hotRv, mLayoutManager);
        ((CourseHotAdapter)mAdapter).setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(),CourseDetailActivity.class);
            intent.putExtra("bean",courseVideoBeanList.get(position));
            launchActivity(intent);
        });
        hotRv.setAdapter(mAdapter);


        // Starts a refresh as soon as the view is set up. Refreshes are served by the listener
        // below, which asks the presenter for fresh data.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getNetData();
        });
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
        // Stops the refresh animation begun by autoRefresh or by a pull.
        refreshLayout.finishRefresh();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
