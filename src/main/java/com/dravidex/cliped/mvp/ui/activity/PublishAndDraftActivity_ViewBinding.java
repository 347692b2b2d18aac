/*
 * Binds PublishAndDraftActivity's topBar field to the view with id top_bar and clears it again on
 * unbind. The one-argument constructor searches the activity's whole decor view; unbind works
 * once, and a second call throws IllegalStateException.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PublishAndDraftActivity_ViewBinding implements Unbinder {
  private PublishAndDraftActivity target;

  @UiThread
  public PublishAndDraftActivity_ViewBinding(PublishAndDraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAndDraftActivity_ViewBinding(PublishAndDraftActivity target, View source) {
    this.target = target;

    // Throws if top_bar is missing or is not a QMUITopBar, so the layout must define it.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAndDraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
