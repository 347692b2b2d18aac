/*
 * Connects HomeTemplateActivity's ButterKnife fields and click handler to the views in its layout.
 * The constructor looks up each view by id, fails if one is missing or of the wrong type, and
 * routes the three clickable views to onViewClicked. unbind undoes all of it.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class HomeTemplateActivity_ViewBinding implements Unbinder {
  private HomeTemplateActivity target;

  private View view7f090203;

  private View view7f090201;

  private View view7f090206;

  @UiThread
  public HomeTemplateActivity_ViewBinding(HomeTemplateActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTemplateActivity_ViewBinding(final HomeTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.home_search_rely_search_root, "field 'searchParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search_lily_search, "field 'lilySearch' and method 'onViewClicked'");
    target.lilySearch = Utils.castView(view, R.id.home_search_lily_search, "field 'lilySearch'", LinearLayout.class);
    // Each clickable view is kept in a field so that unbind can detach its listener later.
    view7f090203 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.home_search_iv_back, "field 'ivBack'", ImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.home_templete_tabsegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.home_templete_viewpager, "field 'mPager'", QMUIViewPager.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.home_templete_multi_view, "field 'multiView'", MultipleStatusView.class);
    // This view is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.home_templete_all_type, "method 'onViewClicked'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTemplateActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchParent = null;
    target.lilySearch = null;
    target.ivBack = null;
    target.mTabSegment = null;
    target.mPager = null;
    target.multiView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
