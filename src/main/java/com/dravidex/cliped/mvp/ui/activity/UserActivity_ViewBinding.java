/*
 * ButterKnife binding for UserActivity. The constructor finds each bound view in the root view,
 * the decor view unless another is given, assigns it to the activity's field, and wires the avatar
 * row, the copy button and the delete icon to onViewClicked. unbind undoes this by clearing the
 * fields and the listeners.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * The three click views are kept here so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View llListIconClickView;

  private View btnCopyClickView;

  private View ivDeleteClickView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // The decor view is used as the root, so a bound id may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivUserIcon'", SimpleDraweeView.class);
    // For a clickable view, the view is found once and then cast, so the same reference serves the
    // field, the stored click view and the listener.
    view = Utils.findRequiredView(source, R.id.ll_list_icon, "field 'llListIcon' and method 'onViewClicked'");
    target.llListIcon = Utils.castView(view, R.id.ll_list_icon, "field 'llListIcon'", LinearLayout.class);
    llListIconClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a handled one, so a
    // single tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llListUserName = Utils.findRequiredViewAsType(source, R.id.ll_list_user_name, "field 'llListUserName'", LinearLayout.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", QMUIButton.class);
    btnCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivUserIcon = null;
    target.llListIcon = null;
    target.llListUserName = null;
    target.editUserName = null;
    target.tvUserId = null;
    target.btnCopy = null;
    target.ivDelete = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, which
    // reference the activity.
    llListIconClickView.setOnClickListener(null);
    llListIconClickView = null;
    btnCopyClickView.setOnClickListener(null);
    btnCopyClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
  }
}
