/*
 * Binds the fragment's refresh layout, list and status view by id from the given root view when
 * constructed, and clears those three fields again in unbind. ButterKnife's findRequiredViewAsType
 * throws when an id is missing or has the wrong type, naming the field in the message.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravidex.cliped.R;
import com.dravidex.cliped.widge.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TemplateSubFragment_ViewBinding implements Unbinder {
  private TemplateSubFragment target;

  @UiThread
  public TemplateSubFragment_ViewBinding(TemplateSubFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.templete_sub_multi, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateSubFragment target = this.target;
    // Clearing target right after this check lets unbind run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mMultiView = null;
  }
}
