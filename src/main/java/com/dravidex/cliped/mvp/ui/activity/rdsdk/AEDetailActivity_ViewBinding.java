/*
 * Connects AEDetailActivity to its layout. Fields for the title, the player, the preview frames,
 * the author info, the template text, the next button, the repeat switch and the service contacts
 * are looked up by id, and each clickable view gets a debouncing listener that forwards to
 * onViewClicked. A missing required id fails during binding. unbind clears all sixteen fields and
 * removes all six listeners, and it can run only once.
 */
package com.dravidex.cliped.mvp.ui.activity.rdsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.rd.lib.ui.ExtButton;
import com.rd.lib.ui.PreviewFrameLayout;
import com.rd.veuisdk.ui.exoplayer.RdExoPlayerView;

public class AEDetailActivity_ViewBinding implements Unbinder {
  private AEDetailActivity target;

  /**
   * Kept so that unbind can remove their listeners. btnLeft has no field in the activity, so this
   * is the only reference held to it.
   */
  private View btnRightClickView;
  private View btnDraftClickView;
  private View btnPreviewClickView;
  private View tvServiceQqClickView;
  private View tvServiceWxClickView;
  private View btnLeftClickView;

  @UiThread
  public AEDetailActivity_ViewBinding(AEDetailActivity activity) {
    // Searches the whole window hierarchy when no narrower source view is given.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AEDetailActivity_ViewBinding(final AEDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and then serves both as the activity's field and as
    // the target of the click listener.
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    btnRightClickView = view;
    // Debounced so that a second tap before the main thread handles the first one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDraft, "field 'btnDraft' and method 'onViewClicked'");
    target.btnDraft = Utils.castView(view, R.id.btnDraft, "field 'btnDraft'", ImageView.class);
    btnDraftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for display only and get no click handling here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exoPlayer, "field 'exoPlayer'", RdExoPlayerView.class);
    target.mPreviewFrame = Utils.findRequiredViewAsType(source, R.id.previewFrame, "field 'mPreviewFrame'", PreviewFrameLayout.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", PreviewFrameLayout.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAeContent = Utils.findRequiredViewAsType(source, R.id.tv_ae_content, "field 'tvAeContent'", TextView.class);
    target.tvAETitle = Utils.findRequiredViewAsType(source, R.id.aeTvTitle, "field 'tvAETitle'", TextView.class);
    target.tvAEMedia = Utils.findRequiredViewAsType(source, R.id.aeMedia, "field 'tvAEMedia'", TextView.class);
    // The id btnPreview is stored in the field mBtnNext as an ExtButton; the id and the field name
    // differ.
    view = Utils.findRequiredView(source, R.id.btnPreview, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btnPreview, "field 'mBtnNext'", ExtButton.class);
    btnPreviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch with id swAERepeat is stored as mSwBox; it gets no listener here.
    target.mSwBox = Utils.findRequiredViewAsType(source, R.id.swAERepeat, "field 'mSwBox'", Switch.class);
    // Both service contact views share the same click handler; onViewClicked has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_service_qq, "field 'tvServiceQq' and method 'onViewClicked'");
    target.tvServiceQq = Utils.castView(view, R.id.tv_service_qq, "field 'tvServiceQq'", TextView.class);
    tvServiceQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_wx, "field 'tvServiceWx' and method 'onViewClicked'");
    target.tvServiceWx = Utils.castView(view, R.id.tv_service_wx, "field 'tvServiceWx'", TextView.class);
    tvServiceWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached; the activity has no field for btnLeft.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftClickView = view;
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
    AEDetailActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from using views after unbind.
    target.btnRight = null;
    target.btnDraft = null;
    target.mTvTitle = null;
    target.exoPlayer = null;
    target.mPreviewFrame = null;
    target.mContentFrame = null;
    target.rlUserInfo = null;
    target.sdvIcon = null;
    target.tvUserName = null;
    target.tvAeContent = null;
    target.tvAETitle = null;
    target.tvAEMedia = null;
    target.mBtnNext = null;
    target.mSwBox = null;
    target.tvServiceQq = null;
    target.tvServiceWx = null;

    // Removing the listeners breaks the references from the views back to the activity.
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
    btnDraftClickView.setOnClickListener(null);
    btnDraftClickView = null;
    btnPreviewClickView.setOnClickListener(null);
    btnPreviewClickView = null;
    tvServiceQqClickView.setOnClickListener(null);
    tvServiceQqClickView = null;
    tvServiceWxClickView.setOnClickListener(null);
    tvServiceWxClickView = null;
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
  }
}
