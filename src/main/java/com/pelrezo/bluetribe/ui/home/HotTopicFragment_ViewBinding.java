/*
 * Looks up the fragment's RecyclerView and refresh layout in the inflated view, checks their types
 * and stores them in its package-private fields. unbind clears those fields and may be called only
 * once.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public class HotTopicFragment_ViewBinding implements Unbinder {
  private HotTopicFragment target;

  @UiThread
  public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
    this.target = target;

    target.rv_hot_topic = Utils.findRequiredViewAsType(source, R.id.rv_hot_topic, "field 'rv_hot_topic'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTopicFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hot_topic = null;
    target.srfLayout = null;
  }
}
