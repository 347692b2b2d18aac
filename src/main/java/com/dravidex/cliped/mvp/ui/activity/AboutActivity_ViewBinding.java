/*
 * Binds AboutActivity to its views from a root view. The constructor finds the top bar, the
 * version label and the switch by id and stores them in the activity's fields. It also attaches
 * debounced click listeners to the license and privacy views, and these forward to onViewClicked.
 * unbind reverses all of this once, nulling the fields and detaching the listeners; a second call
 * throws IllegalStateException.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.ui.SwitchButton;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so that unbind can detach the click listener from the license view; the next field does
   * the same for the privacy view.
   */
  private View view7f09001c;

  private View view7f0906b2;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'tvVersion'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sb_recommend, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.about_tv_license, "method 'onViewClicked'");
    view7f09001c = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    view7f0906b2 = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes the null check above reject any repeated
    // call.
    this.target = null;

    target.topBar = null;
    target.tvVersion = null;
    target.switchButton = null;

    view7f09001c.setOnClickListener(null);
    view7f09001c = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
  }
}
