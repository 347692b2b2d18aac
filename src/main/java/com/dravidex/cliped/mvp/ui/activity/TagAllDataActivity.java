/*
 * Shows every template tag as a tab over a ViewPager, one TemplateSubFragment per tag. initData
 * reads an optional "positionId" extra and calls the presenter's getAllTags; setTagList builds the
 * pager adapter on the first result and later only refreshes it. Selecting a page resumes the
 * fragment now shown and pauses every other registered one, while the MultipleStatusView shows
 * load state and its retry repeats the request. An OK result with an "edit_result" path is
 * forwarded to VideoPlayerActivity.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerTagAllDataComponent;
import com.dravidex.cliped.mvp.contract.TagAllDataContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.presenter.TagAllDataPresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.fragment.TemplateSubFragment;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.QMUITabSegmentEx;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TagAllDataActivity extends BaseActivity<TagAllDataPresenter> implements TagAllDataContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.all_tag_tabsegment)
    QMUITabSegmentEx mTabSegment;
    @BindView(R.id.all_tag_viewpager)
    ViewPager mPager;
    @BindView(R.id.all_tag_multi)
    MultipleStatusView multiView;

    /**
     * Refilled in place by setTagList; the anonymous adapter reads it on every call, so it has to
     * stay the same list object.
     */
    private List<TagBean> mTagList;
    private PagerAdapter mAdapter;

    /**
     * Tag id to open on, from the intent; 0, the default, leaves the first tab selected.
     */
    private int positionId;

    /**
     * Fragments keyed by page position, filled in instantiateItem(). Only these receive the resume/pause
     * calls below.
     */
    ArrayMap<Integer, BaseFragment> fragements = new ArrayMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTagAllDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("更多");

        // Selected and normal text share 15sp, so only colour and the 20dp indicator mark the
        // current tab.
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_course_indicator));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setIndicatorFixedWidth(QMUIDisplayHelper.dp2px(this, 20));
        mTabSegment.setSelectedTextSize(QMUIDisplayHelper.sp2px(this, 15));
        mTabSegment.setTabTextSize(QMUIDisplayHelper.sp2px(this, 15));

        mTabSegment.setDefaultNormalColor(ArmsUtils.getColor(this, R.color.text_color_1a1a1a));
        mTabSegment.setDefaultSelectedColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));

        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 32));
        mTabSegment.setPadding(QMUIDisplayHelper.dp2px(this, 16), 0,0, 0);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // current is null when that page has not been instantiated yet; then every
                // registered fragment is paused.
                BaseFragment current = fragements.get(position);
                if (current != null) {
                    current.onFragmentResume();
                }
                for (Map.Entry<Integer, BaseFragment> entry : fragements.entrySet()) {
                    BaseFragment baseFragment = entry.getValue();
                    if (baseFragment != current) {
                        baseFragment.onFragmentPause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        multiView.setOnRetryClickListener(v -> mPresenter.getAllTags());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra yields 0, which skips the tab selection in setTagList.
            positionId = getIntent().getIntExtra("positionId", 0);
        }
        mPresenter.getAllTags();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a non-null "edit_result" path opens the player, with that
        // path passed on under the "视频路径" extra.
        if (resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent it = new Intent(getActivity(), VideoPlayerActivity.class);
                it.putExtra("视频路径", path);
                startActivity(it);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_all_data;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setTagList(List<TagBean> beanList) {
        // The list is created once and refilled in place so the adapter always reads the current
        // data; beanList must not be null.
        if (mTagList == null) {
            mTagList = new ArrayList<>();
        }
        mTagList.clear();
        mTagList.addAll(beanList);
        if (mAdapter == null) {
            // The adapter is built only on the first result; later results go to
            // notifyDataSetChanged in the else branch.
            mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

                @Override
                public long getItemId(int position) {
                    // Mixing name and id gives a different tag at the same position a new id, so
                    // FragmentPagerAdapter makes a new fragment instead of reusing the one stored
                    // under the old id; for example, name "A" with id 3 hashes "A3".
                    return mTagList.get(position).getTagName().concat(String.valueOf(mTagList.get(position).getTagId())).hashCode();
                }

                @Override
                public Fragment getItem(int position) {
                    // The second argument is the tab index at the time the fragment is created.
                    TemplateSubFragment frag = TemplateSubFragment.newInstance(mTagList.get(position).getTagId(), position);
                    return frag;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Registers every page, also one reused or restored without a call to getItem().
                    Object item = super.instantiateItem(container, position);
                    if (item instanceof TemplateSubFragment) {
                        ((TemplateSubFragment) item).setParentViewPager(mPager);
                        fragements.put(position, (TemplateSubFragment) item);
                    }
                    return item;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return mTagList.get(position).getTagName();
                }

                @Override
                public int getCount() {
                    return mTagList.size();
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes the pager treat every page as gone on
                    // notifyDataSetChanged, so all pages are rebuilt from the new list.
                    return POSITION_NONE;
                }
            };

            mPager.setAdapter(mAdapter);

            mTabSegment.setupWithViewPager(mPager);

            // Selection happens once, when the adapter is first attached; the loop keeps the last
            // index whose tag id matches, and with no match the first tab stays selected.
            if (positionId > 0) {
                int pos = 0;
                for (int i = 0; i < mTagList.size(); i++) {
                    if (mTagList.get(i).getTagId() == positionId) {
                        pos = i;
                    }
                }
                mTabSegment.selectTab(pos);
            }
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMultiViewStatus(int status) {
        // multiView is null after unbinding, so a late status update is dropped.
        if (multiView != null) {
            multiView.showViewByStatus(status);
        }
    }

    @Override
    public TagAllDataActivity getActivity() {
        return this;
    }
}
