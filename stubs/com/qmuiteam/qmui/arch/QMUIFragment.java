// Working replacement of QMUI's arch QMUIFragment (androidx), written from the app's calls.
package com.qmuiteam.qmui.arch;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;

/**
 * An androidx Fragment with QMUI's no-argument onCreateView() hook (the app's BaseFragment builds
 * the view in the framework's onCreateView and never calls it). It is also a
 * CommonTabLayout tab fragment, so subclasses can be hosted by the app's CommonTabLayout and
 * hear onFragmentResume()/onFragmentPause() when their tab is selected or left.
 */
public abstract class QMUIFragment extends Fragment implements CommonTabLayout.CommonTabLayoutSusupportFragment {

    /** The fragment's view; subclasses that build their view elsewhere return null. */
    protected View onCreateView() {
        return null;
    }

    /** Its tab became the selected one. */
    @Override
    public void onFragmentResume() {
    }

    /** Its tab stopped being the selected one. */
    @Override
    public void onFragmentPause() {
    }
}
