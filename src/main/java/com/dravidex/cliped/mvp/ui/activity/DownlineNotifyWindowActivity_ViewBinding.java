/*
 * Attaches debounced click listeners to the copy, call-server and cancel views so each click
 * reaches the activity's onClick, and removes them on unbind. No views are stored in activity
 * fields.
 */
package com.dravidex.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;

public class DownlineNotifyWindowActivity_ViewBinding implements Unbinder {
  private DownlineNotifyWindowActivity target;

  private View copyIdView;

  private View callServerView;

  private View cancleView;

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(DownlineNotifyWindowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(final DownlineNotifyWindowActivity target,
      View source) {
    this.target = target;

    View view;
    // Views are held here only so unbind can detach their listeners; findRequiredView throws if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.copy_id, "method 'onClick'");
    copyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_server, "method 'onClick'");
    callServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target has no bound fields to clear. unbind marks itself used, throws if called again,
    // and then detaches the three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    copyIdView.setOnClickListener(null);
    copyIdView = null;
    callServerView.setOnClickListener(null);
    callServerView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
