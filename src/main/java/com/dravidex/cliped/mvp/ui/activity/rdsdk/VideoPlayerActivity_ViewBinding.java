/*
 * Connects VideoPlayerActivity's view fields and click handler to its layout. The constructor
 * looks up each view by id under the given root, which defaults to the window's decor view. It
 * assigns the top bar, player parent and state icon, and routes clicks on the state icon and the
 * three share rows to onViewClicked through debouncing listeners. unbind reverses this once by
 * clearing the activity's fields and the listeners; a second call throws.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a repeated call.
   */
  private VideoPlayerActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View playerStateView;

  private View wechatView;

  private View momentsView;

  private View qqView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.mVideoViewParent = Utils.findRequiredViewAsType(source, R.id.videoParentGroup, "field 'mVideoViewParent'", FrameLayout.class);
    View view;
    // The state icon is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.ivPlayerState, "field 'mVideoPlayerState' and method 'onViewClicked'");
    target.mVideoPlayerState = Utils.castView(view, R.id.ivPlayerState, "field 'mVideoPlayerState'", ImageView.class);
    playerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_moments, "method 'onViewClicked'");
    momentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    qqView = view;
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
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mVideoViewParent = null;
    target.mVideoPlayerState = null;

    playerStateView.setOnClickListener(null);
    playerStateView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    momentsView.setOnClickListener(null);
    momentsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
