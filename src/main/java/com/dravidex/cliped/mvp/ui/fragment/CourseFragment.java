/*
 * Shows the course screen as two swipeable pages, school courses and hot courses, with a tab bar
 * above them. Dagger injection runs in setupFragmentComponent. The inflating initView returns the
 * course layout, and the no-argument initView builds the pager and styles the tabs. The tab bar is
 * made taller by the status-bar height so that it can sit beneath the status bar. Other screens
 * can switch pages through setCurrentItem or reach the pager through getmVpCourse.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerCourseComponent;
import com.dravidex.cliped.mvp.contract.CourseContract;
import com.dravidex.cliped.mvp.presenter.CoursePresenter;
import com.dravidex.cliped.widge.QMUITabSegmentEx;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.tabSegment)
    QMUITabSegmentEx mTabSegment;
    @BindView(R.id.pager)
    QMUIViewPager mVpCourse;

    public static CourseFragment newInstance() {
        CourseFragment fragment = new CourseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the course component from the app-wide component and this view, then injects the
        // presenter into this fragment.
        DaggerCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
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
        initPagers();
    }


    private void initPagers() {
        // Pages are created by position: 0 is the school list and 1 is the hot list. getCount caps
        // the pager at 2 pages, so only those two positions are asked for.
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return CourseSchoolFragment.newInstance();
                    case 1:
                        return CourseHotFragment.newInstance();
                }
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from string resources and follow the same position order as
                // createFragment.
                switch (position) {
                    case 0:
                        return ArmsUtils.getString(mContext, R.string.school);
                    case 1:
                        return ArmsUtils.getString(mContext, R.string.course_hot);
                }
                return null;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        // The adapter has to be in place before setupWithViewPager below, which builds the tabs
        // from the pager's pages and titles.
        mVpCourse.setAdapter(adapter);
        mTabSegment.setHasIndicator(true);

        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_course_indicator));
        mTabSegment.setMode(0);
        // dp values are scaled by screen density. At density 3 the indicator is 30 × 3 = 90 px
        // wide, and tabs sit 28 × 3 = 84 px apart in scroll mode.
        mTabSegment.setIndicatorFixedWidth(QMUIDisplayHelper.dp2px(mContext,30));
        mTabSegment.setIndicatorAlignTextSpace(QMUIDisplayHelper.dp2px(mContext,4), 3);
        // The selected text size is in sp, so it also follows the user's font scale. At density 3
        // and font scale 1, it is 60 px.
        mTabSegment.setSelectedTextSize(QMUIDisplayHelper.sp2px(mContext,20));
        mTabSegment.setDefaultNormalColor(ArmsUtils.getColor(getContext(),R.color.text_tabSegment_normal));
        mTabSegment.setDefaultSelectedColor(ArmsUtils.getColor(getContext(),R.color.text_tabSegment_selected));
        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(mContext, 28));
        mTabSegment.setupWithViewPager(mVpCourse);
        // Adds 16 dp of horizontal padding on both sides so that the first and last tabs keep
        // clear of the screen edges.
        mTabSegment.setPadding(QMUIDisplayHelper.dp2px(mContext,16),0,QMUIDisplayHelper.dp2px(mContext,16),0);
        // 为状态栏留出空间
        mTabSegment.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(mContext);
        // Adds the same status-bar height as top padding to each child present after
        // setupWithViewPager, so the tab labels sit in the lower band of the taller bar. The
        // height increase above needs an explicit pixel height in the layout, because wrap_content
        // and match_parent are negative constants.
        for(int i=0;i<mTabSegment.getChildCount();i++){
            View view = mTabSegment.getChildAt(i);
            view.setPadding(0,QMUIStatusBarHelper.getStatusbarHeight(mContext),0,0);
        }

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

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

    /**
     * Exposes the pager so that other code can read or watch the current course page.
     */
    public QMUIViewPager getmVpCourse() {
        return mVpCourse;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches the pager to the given page: 0 for school courses, 1 for hot courses.
     */
    public void setCurrentItem(int item) {
        mVpCourse.setCurrentItem(item);
    }
}
