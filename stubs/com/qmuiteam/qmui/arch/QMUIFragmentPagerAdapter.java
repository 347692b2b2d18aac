// Working replacement of QMUI's arch QMUIFragmentPagerAdapter (androidx), written from the app's calls.
package com.qmuiteam.qmui.arch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A fragment pager adapter whose pages come from createFragment(position); each page's
 * fragment is created once and kept by the FragmentManager.
 */
public abstract class QMUIFragmentPagerAdapter extends FragmentPagerAdapter {

    public QMUIFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /** The fragment of a page. */
    public abstract QMUIFragment createFragment(int position);

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return createFragment(position);
    }
}
