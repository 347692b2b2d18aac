/*
 * Shows template categories as tabs over a swipeable pager, with one TemplateSubFragment per tag.
 * initView styles the tab strip and asks the presenter for tags, and the tags arrive through
 * setTagList. setTagList puts a fixed "精选" entry with id 0 in front of them, builds the adapter on
 * the first call and only refreshes it afterwards. A "template_pager_update" event triggers the
 * same rebuild. baseFragments is filled as pages are instantiated, so a page change can resume the
 * visible fragment and pause every other one, and an editing result returned to this activity
 * opens the video player.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseActivity;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerHomeTempleteComponent;
import com.dravidex.cliped.mvp.contract.HomeTemplateContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.presenter.HomeTemplatePresenter;
import com.dravidex.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.dravidex.cliped.mvp.ui.fragment.TemplateSubFragment;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class HomeTemplateActivity extends BaseActivity<HomeTemplatePresenter> implements HomeTemplateContract.View {

    @BindView(R.id.home_search_rely_search_root)
    RelativeLayout searchParent;
    @BindView(R.id.home_search_lily_search)
    LinearLayout lilySearch;
    @BindView(R.id.home_search_iv_back)
    ImageView ivBack;

    @BindView(R.id.home_templete_tabsegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.home_templete_viewpager)
    QMUIViewPager mPager;
    @BindView(R.id.home_templete_multi_view)
    MultipleStatusView multiView;

    /**
     * Created on the first setTagList call and reused afterwards; it stays null until tags have
     * arrived.
     */
    FragmentPagerAdapter pagerAdapter;

    /**
     * Once created, index 0 always holds the fixed "精选" entry, and the rest mirrors the latest
     * list passed to setTagList.
     */
    private List<TagBean> mTagList;

    /**
     * Maps a pager position to the fragment last instantiated there. Entries are overwritten but
     * never removed, so after the tag list shrinks the map can still hold fragments for positions
     * past the current count.
     */
    HashMap<Integer, BaseFragment> baseFragments = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTempleteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Dark status bar icons are set before the layout id is returned for inflation.
        return R.layout.activity_home_templete;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_temple_indicator));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setTabTextSize(QMUIDisplayHelper.sp2px(this, 14));
        mTabSegment.setDefaultNormalColor(ArmsUtils.getColor(this, R.color.text_tabSegment_course_normal));
        mTabSegment.setDefaultSelectedColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(this, 30));
        mTabSegment.setPadding(QMUIDisplayHelper.dp2px(this, 16), 0, 0, 0);
        // Retry and the initial load call the same presenter method; the outcome comes back
        // through the contract methods setTagList and setMultiViewStatus.
        multiView.setOnRetryClickListener(v -> mPresenter.getMyTags());
        mPresenter.getMyTags();

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position is only in the map once instantiateItem has run for it. Every other
                // cached fragment is told to pause, so only the visible page stays active.
                BaseFragment fragment = baseFragments.get(position);
                fragment.onFragmentResume();
                for (Map.Entry<Integer, BaseFragment> entry : baseFragments.entrySet()) {
                    BaseFragment value = entry.getValue();
                    if (value != fragment) {
                        value.onFragmentPause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick({R.id.home_search_iv_back, R.id.home_search_lily_search, R.id.home_templete_all_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_iv_back:
                killMyself();
                break;
            case R.id.home_search_lily_search:
                // Search is started with FLAG_ACTIVITY_NEW_TASK, while the all-types page is
                // opened with a plain intent.
                launchActivity(new Intent(this, SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.home_templete_all_type:
                launchActivity(new Intent(this, AllTagsActivity.class));
                break;
        }
    }

    @Override
    public void setTagList(List<TagBean> tagList) {
        // The "精选" placeholder with id 0 is created only on the first call and stays at index 0
        // from then on.
        if (mTagList == null) {
            mTagList = new ArrayList<>();
            TagBean tagSpecial = new TagBean();
            tagSpecial.setTagId(0);
            tagSpecial.setTagName("精选");
            mTagList.add(tagSpecial);
        }
        // Either branch ends with the placeholder followed by the new tags. With [精选, A, B] and
        // tagList [C], subList(1, 3).clear() leaves [精选], and addAll gives [精选, C].
        if (mTagList.size() == 1) {
            mTagList.addAll(tagList);
        } else {
            mTagList.subList(1, mTagList.size()).clear();
            mTagList.addAll(tagList);
        }

        // The adapter is built and attached only once, and later calls just notify it. Because
        // getItemPosition returns POSITION_NONE, every page is then rebuilt against the new list.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return mTagList.size();
                }

                // Tag ids must be distinct, and no real tag may use 0, which the placeholder
                // takes. Equal ids would map two pages to one fragment.
                @Override
                public long getItemId(int position) {
                    // FragmentPagerAdapter finds an existing fragment by item id and skips getItem
                    // when it finds one. The id is the tag id, so a tag keeps its fragment even
                    // after it moves to another position.
                    return mTagList.get(position).getTagId();
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Records whichever fragment the superclass returns, whether new or reused, so
                    // onPageSelected can reach it by position.
                    Object item = super.instantiateItem(container, position);
                    baseFragments.put(position, (BaseFragment) item);
                    return item;
                }

                @Override
                public Fragment getItem(int position) {
                    // The new fragment receives its tag id and position, and it gets the pager as
                    // its parent.
                    TemplateSubFragment fragment = TemplateSubFragment.newInstance(mTagList.get(position).getTagId(), position);
                    fragment.setParentViewPager(mPager);
                    return fragment;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return mTagList.get(position).getTagName();
                }

                @Override
                public int getItemPosition(Object object) {
                    // Reports every page as changed on notifyDataSetChanged, so the pager destroys
                    // and re-creates all pages instead of keeping stale ones.
                    return POSITION_NONE;
                }
            };
            mPager.setAdapter(pagerAdapter);
            // Tab titles come from getPageTitle, so they follow mTagList.
            mTabSegment.setupWithViewPager(mPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMultiViewStatus(int status) {
        // multiView is null once the bindings are cleared, so a late status update is dropped.
        if (multiView != null) {
            multiView.showViewByStatus(status);
        }
    }

    @Subscriber(tag = "template_pager_update")
    private void upDateUI(List<TagBean> tagList) {
        // Works on a copy, so removing the first entry leaves the posted list untouched.
        List<TagBean> newTagList = new ArrayList<>();
        newTagList.addAll(tagList);
        // Only lists that start with the "精选" entry are applied; setTagList adds that entry itself
        if (newTagList.get(0).getTagId() == 0) {
            newTagList.remove(0);
            setTagList(newTagList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: any successful result carrying an "edit_result" string opens
        // the player with that path.
        if (resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
    }

}
