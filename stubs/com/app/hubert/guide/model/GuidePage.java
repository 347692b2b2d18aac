// Working replacement of NewbieGuide's GuidePage, written from the app's calls.
package com.app.hubert.guide.model;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

/**
 * One page of a guide: a layout and the views whose tap goes to the next page.
 */
public class GuidePage {

    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page's layout; taps on the given views go to the next page. */
    public GuidePage setLayoutRes(@LayoutRes int resId, @IdRes int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    /** Told with the inflated page view before it shows. */
    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
