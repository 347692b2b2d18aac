/*
 * Holds an ordered, changeable list of page fragments for a ViewPager and names each page from its
 * position and the list size. Adding or removing a page calls notifyDataSetChanged. Because
 * getItemPosition answers POSITION_NONE, the pager rebuilds every page instead of keeping stale
 * ones. Item ids come from the hash of the page title, so a fragment keeps its identity when its
 * index shifts.
 */
package com.dravidex.cliped.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.jess.arms.utils.ArmsUtils;
import com.dravidex.cliped.R;
import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class MineAdapter extends FragmentPagerAdapter {

    List<QMUIFragment> fragmentList = new ArrayList<>();
    private Context context;

    public MineAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * 添加fragment 不能重复添加相同fragment
     *
     * @param fragment 需要添加的fragment
     * @param index    -1为默认添加到最后一位
     */
    public void setFragmentList(QMUIFragment fragment, int index) {
        // Duplicates are found with equals, so adding a fragment that is already present neither
        // moves it nor notifies.
        if (fragmentList.contains(fragment)) {
            return;
        }
        if (index == -1) {
            fragmentList.add(fragment);
        } else {
            // List.add shifts later pages right: with two pages and index 0, the new fragment
            // becomes page 0 and the old pages move to 1 and 2.
            fragmentList.add(index, fragment);
        }
        notifyDataSetChanged();
    }

    public void removeFragmentList(QMUIFragment fragment) {
        fragmentList.remove(fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        return getPageTitle(position).hashCode();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentList.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With three or more pages, positions 0, 1 and 2 give issue, release and draft; with two
        // or fewer, position 0 is release and position 1 is draft. Any other position returns
        // null.
        switch (position) {
            case 0:
                //发布
                return ArmsUtils.getString(context, fragmentList.size() > 2 ? R.string.mine_issue : R.string.mine_release);
            case 1:
                return fragmentList.size() > 2 ? ArmsUtils.getString(context, R.string.mine_release) : ArmsUtils
                        .getString(context, R.string.mine_draft);
            case 2:
                //草稿
                return ArmsUtils.getString(context, R.string.mine_draft);
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
