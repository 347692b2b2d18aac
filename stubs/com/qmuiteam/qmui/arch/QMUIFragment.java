// Working replacement of QMUI's arch QMUIFragment (androidx), written from the app's calls.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;

/**
 * An androidx Fragment whose view comes from the no-argument onCreateView(). It is also a
 * CommonTabLayout tab fragment, so subclasses can be hosted by the app's CommonTabLayout and
 * hear onFragmentResume()/onFragmentPause() when their tab is selected or left.
 */
public abstract class QMUIFragment extends Fragment implements CommonTabLayout.CommonTabLayoutSusupportFragment {

    /** The fragment's view; subclasses that build their view elsewhere return null. */
    protected View onCreateView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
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
