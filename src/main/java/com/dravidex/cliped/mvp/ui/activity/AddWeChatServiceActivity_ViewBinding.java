/*
 * Finds the top bar, QR image, account label and copy button by id and assigns them to
 * AddWeChatServiceActivity's fields. No listeners are attached here, because the activity sets
 * them itself in initData. unbind nulls the fields once and throws IllegalStateException on a
 * second call.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AddWeChatServiceActivity_ViewBinding implements Unbinder {
  private AddWeChatServiceActivity target;

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(AddWeChatServiceActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(AddWeChatServiceActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at bind time instead of at first use.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.iv_wx_icon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'iv_wx_icon'", SimpleDraweeView.class);
    target.tv_wechect_code = Utils.findRequiredViewAsType(source, R.id.tv_wechect_code, "field 'tv_wechect_code'", TextView.class);
    target.bt_copy_wx_id = Utils.findRequiredViewAsType(source, R.id.bt_copy_wx_id, "field 'bt_copy_wx_id'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeChatServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.iv_wx_icon = null;
    target.tv_wechect_code = null;
    target.bt_copy_wx_id = null;
  }
}
