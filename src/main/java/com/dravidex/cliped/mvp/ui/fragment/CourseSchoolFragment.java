/*
 * Shows a pull-to-refresh list of school sections with an image banner as its header. Dagger fills
 * the layout manager, adapter and section list before initView reads them. initView builds the
 * header, sets up the list and starts a refresh, and both pull-to-refresh and the
 * "course_school_update" event call the presenter's getNetData. The presenter hands banner items
 * back through setBannerData and ends the refresh spinner through hideLoading.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerCourseSchoolComponent;
import com.dravidex.cliped.mvp.contract.CourseSchoolContract;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.dravidex.cliped.mvp.presenter.CourseSchoolPresenter;
import com.dravidex.cliped.mvp.ui.activity.WebViewActivity;
import com.dravidex.cliped.mvp.ui.adapter.CourseSchoolAdapter;
import com.dravidex.cliped.widge.decoration.SpacesItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class CourseSchoolFragment extends BaseFragment<CourseSchoolPresenter>  implements CourseSchoolContract.View {

    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Supplied by the component built in setupFragmentComponent; initView passes it to
     * ArmsUtils.configRecyclerView before the adapter is attached.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Declared with the raw adapter type, so initView casts it to CourseSchoolAdapter to add the
     * header and the click listener.
     */
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * Item clicks use the click position as an index into this list to fetch the tapped section.
     */
    @Inject
    List<SchoolSection> schoolSectionList;
    /**
     * Both are assigned only in getHeaderView. setBannerData uses banner, so the header has to be
     * built in initView before the presenter delivers banner data.
     */
    private View headView;
    private XBanner banner;

    public static CourseSchoolFragment newInstance() {
        return new CourseSchoolFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // and the fields above.
        DaggerCourseSchoolComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout params.
        return inflater.inflate(R.layout.fragment_course_school, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected void initView() {
        rvSchool.addItemDecoration(new SpacesItemDecoration(mContext,1,0,0,0,28));
        ArmsUtils.configRecyclerView(rvSchool, mLayoutManager);
        if(mAdapter instanceof CourseSchoolAdapter){
            CourseSchoolAdapter adapter = (CourseSchoolAdapter) mAdapter;
            // Attaching the header here, before setAdapter, puts the banner above the first
            // section.
            adapter.addHeaderView(getHeaderView());
        }
        ((CourseSchoolAdapter) mAdapter).setOnItemClickListener((adapter, view, position) -> {
            SchoolSection item = schoolSectionList.get(position);
            if (item.isHeader) {

            } else {

            }
        });
        rvSchool.setAdapter(mAdapter);
        refreshLayout.autoRefresh();
        // Each pull asks the presenter for fresh data; hideLoading later stops the spinner that
        // this starts and that autoRefresh shows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getNetData();
        });
    }

    /**
     * A post under this tag from anywhere in the app reloads the sections the same way a pull
     * does.
     */
    @Subscriber(tag = "course_school_update")
    private void updateData(int page) {
        mPresenter.getNetData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the refresh started by autoRefresh or by a pull, whether the load succeeded or
        // failed.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Inflates against the RecyclerView's parent so the header gets layout params without being
     * attached. The banner width is the screen width less 48dp, and its height is half of that.
     * For example, a 1080px screen at density 3 gives 1080 - 144 = 936px wide and 468px high.
     */
    private View getHeaderView() {
        headView = getLayoutInflater().inflate(R.layout.school_hot_head, (ViewGroup) rvSchool.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        int width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 48);
        int height = width / 2;
        banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        banner.setIsClipChildrenMode(true);
        // Each page view is a SimpleDraweeView, stretched with FIT_XY to fill the 2:1 box and
        // loaded from the bean's image URL.
        banner.loadImage((banner1, model, view, position) -> {
            SimpleDraweeView imageView = (SimpleDraweeView) view;
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            imageView.setImageURI(((SchoolBannerBean) model).getBannerImg());
        });
        // Type 1 opens the banner link in WebViewActivity, and type 2 opens the Android URL with
        // ACTION_VIEW. Any other type ignores the tap.
        banner.setOnItemClickListener((banner, model, view, position) -> {
            SchoolBannerBean bean = (SchoolBannerBean) model;
            switch (bean.getBannerType()) {
                case 1: {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_URL", bean.getBannerLink());
                    bundle.putString("EXTRA_TITLE", "网页");
                    intent.putExtras(bundle);
                    launchActivity(intent);
                    break;
                }
                case 2: {
                    // open the link only if some app can handle it
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAndroidUrl()));
                    // Checking for a matching activity first avoids the ActivityNotFoundException
                    // that startActivity throws when nothing can handle the URI.
                    List<ResolveInfo> resolveInfos = getActivity().getPackageManager().queryIntentActivities(intent, 0);
                    if (!resolveInfos.isEmpty()) {
                        startActivity(intent);
                    }
                    break;
                }
            }
        });
        return headView;
    }

    @Override
    public void setBannerData(List<SchoolBannerBean> data) {
        // With one item the page indicator is hidden and auto-play is off. With three items
        // auto-play is on. An empty list also turns auto-play off but leaves the indicator as it
        // was.
        if (data.size() == 1) {
            banner.setPointsIsVisible(false);
        }
        banner.setAutoPlayAble(data.size() > 1);
        banner.setBannerData(R.layout.layout_banner_imageview, data);
    }
}
