/*
 * Shows the template home page, a QMUI tab strip above a ViewPager with one TemplateSubFragment
 * per tag. Tags arrive from the presenter, or from an EventBus event, through setTagList.
 * setTagList keeps a fixed "精选" entry with id 0 at index 0 and replaces everything after it. The
 * adapter is created on the first call and only notified on later ones. Each time a page is
 * instantiated it is recorded by position. When a page is selected, that page is resumed and every
 * other recorded page is paused. The search bar opens SearchActivity, and the all-types icon opens
 * AllTagsActivity.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravidex.cliped.R;
import com.dravidex.cliped.app.BaseFragment;
import com.dravidex.cliped.di.component.DaggerTempleteComponent;
import com.dravidex.cliped.mvp.contract.TempleteContract;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.presenter.TempletePresenter;
import com.dravidex.cliped.mvp.ui.activity.AllTagsActivity;
import com.dravidex.cliped.mvp.ui.activity.SearchActivity;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class TemplateFragment extends BaseFragment<TempletePresenter> implements TempleteContract.View {

    @BindView(R.id.templete_tabsegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.templete_viewpager)
    ViewPager mPager;
    @BindView(R.id.templete_all_type)
    ImageView templeteAllType;
    @BindView(R.id.templete_multi_view)
    MultipleStatusView multiView;
    @BindView(R.id.templete_rely_search_root)
    RelativeLayout searchParent;

    /**
     * Stays null until the first setTagList call. From then on, index 0 always holds the id-0
     * featured entry.
     */
    private List<TagBean> mTagList;
    /**
     * Created on the first setTagList call and reused after that.
     */
    PagerAdapter pagerAdapter;
    /**
     * Maps a pager position to the page shown there. It is filled in instantiateItem and read in
     * onPageSelected.
     */
    ArrayMap<Integer, BaseFragment> fragements = new ArrayMap<>();
    @BindView(R.id.templete_lily_search)
    LinearLayout lilySearch;

    public static TemplateFragment newInstance() {
        TemplateFragment fragment = new TemplateFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTempleteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_templete, container, false);
    }

    @Override
    protected void initView() {
        // The search header grows by the status-bar height. For example, a 48px header with a 24px
        // bar becomes 72px tall.
        searchParent.getLayoutParams().height += QMUIStatusBarHelper.getStatusbarHeight(mContext);
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_temple_indicator));
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setTabTextSize(QMUIDisplayHelper.sp2px(mContext, 14));

        mTabSegment.setDefaultNormalColor(ArmsUtils.getColor(mContext, R.color.text_tabSegment_course_normal));
        mTabSegment.setDefaultSelectedColor(ArmsUtils.getColor(mContext, R.color.text_color_ff389f));
        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(mContext, 30));
        mTabSegment.setPadding(QMUIDisplayHelper.dp2px(mContext, 16), 0, 0, 0);
        // Retry repeats the same tag request as the first load below. The result comes back
        // through setTagList or setMultiViewStatus.
        multiView.setOnRetryClickListener(view -> mPresenter.getMyTags());

        mPresenter.getMyTags();


        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages that instantiateItem has already recorded are in the map. The
                // selected page is resumed, and every other recorded page is paused.
                BaseFragment baseFragment = fragements.get(position);
                baseFragment.onFragmentResume();
                for (Map.Entry<Integer, BaseFragment> fragmentEntry : fragements.entrySet()) {
                    BaseFragment value = fragmentEntry.getValue();
                    if (value == baseFragment) {
                        continue;
                    }
                    value.onFragmentPause();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @OnClick({R.id.templete_all_type, R.id.templete_lily_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.templete_all_type:
                launchActivity(new Intent(getContext(), AllTagsActivity.class));
                break;

            case R.id.templete_lily_search:
                launchActivity(new Intent(getActivity(), SearchActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }


    @Override
    public void setTagList(List<TagBean> tagBean) {
        // On the first call the list is created with the featured entry (id 0) at index 0, ahead
        // of any loaded tags.
        if (mTagList == null) {
            mTagList = new ArrayList<>();
            TagBean temp = new TagBean();
            temp.setTagId(0);
            temp.setTagName("精选");
            mTagList.add(temp);
        }
        // Worked example: [featured] plus incoming [A, B] gives [featured, A, B]. A later call
        // with [C] clears indices 1 and up, leaving [featured], then gives [featured, C].
        if (mTagList.size() == 1) {
            mTagList.addAll(tagBean);//第一次进入 只含精选
        } else {
            //刷新当前 组数据  删除精选之外的数据
            mTagList.subList(1, mTagList.size()).clear();
            mTagList.addAll(tagBean);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return mTagList.size();
                }

                /**
                 * 页面 id 由标签名和标签 id 组成，刷新数据时据此判断页面是否需要重新创建
                 * @param position
                 * @return
                 */

                @Override
                public long getItemId(int position) {
                    // For example, name "Pets" with id 12 hashes "Pets12". FragmentPagerAdapter
                    // uses this id to name and find an existing fragment. A tag that keeps its
                    // name and id therefore keeps its page across refreshes, and a changed tag
                    // gets a new page.
                    return mTagList.get(position).getTagName().concat(String.valueOf(mTagList.get(position).getTagId())).hashCode();
                }

                @Override
                public Fragment getItem(int position) {
                    // The sub-page gets its tag id, its position, and a reference to this outer
                    // pager.
                    TemplateSubFragment templeteSubFragment = TemplateSubFragment.newInstance(mTagList.get(position).getTagId(), position);
                    templeteSubFragment.setParentViewPager(mPager);
                    return templeteSubFragment;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // super returns either the fragment already found for this item id or a new
                    // one from getItem. Either way, it is recorded under its position and replaces
                    // any earlier entry there.
                    Object item = super.instantiateItem(container, position);
                    if (item instanceof BaseFragment) {
                        fragements.put(position, (BaseFragment) item);
                    }
                    return item;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return mTagList.get(position).getTagName();
                }

                /**
                 * 返回 PagerAdapter.POSITION_NONE，告诉 Adapter Fragment 发生了变化
                 */
                @Override
                public int getItemPosition(Object object) {
                    return POSITION_NONE;
                }
            };

            mPager.setAdapter(pagerAdapter);
            // The tab strip is tied to the pager after the adapter is set. Tab titles come from
            // getPageTitle.
            mTabSegment.setupWithViewPager(mPager);
        } else {
            // Later calls reuse the adapter. It reads mTagList, which has already been updated
            // above.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMultiViewStatus(int status) {
        // unbind in the view binding sets multiView to null, so a status that arrives after that
        // is ignored.
        if (multiView != null) {
            multiView.showViewByStatus(status);
        }
    }

    @Subscriber(tag = "template_pager_update")
    private void upDateUI(List<TagBean> mTagList) {
        List<TagBean> list = new ArrayList<>();
        list.addAll(mTagList);
        if (list.get(0).getTagId() == 0) {
            list.remove(0);
        }
        setTagList(list);
    }

}
