/*
 * Connects TagAllDataActivity's four @BindView fields to views found by id and clears them again
 * in unbind(). The one-argument constructor searches the window's decor view, the two-argument one
 * any given root.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.dravidex.cliped.widge.QMUITabSegmentEx;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TagAllDataActivity_ViewBinding implements Unbinder {
    private TagAllDataActivity target;

    @UiThread
    public TagAllDataActivity_ViewBinding(TagAllDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagAllDataActivity_ViewBinding(TagAllDataActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has the wrong type, naming the
        // quoted field in its message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.all_tag_tabsegment, "field 'mTabSegment'", QMUITabSegmentEx.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.all_tag_viewpager, "field 'mPager'", ViewPager.class);
        target.multiView = Utils.findRequiredViewAsType(source, R.id.all_tag_multi, "field 'multiView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagAllDataActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.mTabSegment = null;
        target.mPager = null;
        target.multiView = null;
    }
}
