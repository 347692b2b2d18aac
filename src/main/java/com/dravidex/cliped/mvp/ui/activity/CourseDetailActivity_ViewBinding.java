/*
 * Binds CourseDetailActivity's player, content frame, share layout and preview button by id and
 * routes clicks on the share, preview and back views to onViewClicked. unbind undoes all of it.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.rd.lib.ui.ExtButton;
import com.rd.veuisdk.ui.exoplayer.RdExoPlayerView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  private View llShareView;

  private View btnPreviewView;

  private View ivBackView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer, "field 'exoPlayer'", RdExoPlayerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // The debouncing listener drops clicks that follow before the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPreview, "field 'btnPreview' and method 'onViewClicked'");
    target.btnPreview = Utils.castView(view, R.id.btnPreview, "field 'btnPreview'", ExtButton.class);
    btnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field, so its view is kept in ivBackView only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    CourseDetailActivity target = this.target;
    // Throws on a second unbind, as the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayer = null;
    target.fl_content = null;
    target.llShare = null;
    target.btnPreview = null;

    // Removing the listeners stops later clicks from calling into the released activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
