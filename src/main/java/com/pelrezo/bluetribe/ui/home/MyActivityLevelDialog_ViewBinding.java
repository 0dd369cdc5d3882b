/*
 * Finds the dialog's six views by id in the inflated layout, checks each one's type and stores it
 * in the matching field. The description string names that field in the error reported when a view
 * is missing or has another type. unbind sets all six fields back to null and throws if the
 * bindings were already cleared, so it may be called at most once per binding.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public class MyActivityLevelDialog_ViewBinding implements Unbinder {
  private MyActivityLevelDialog target;

  @UiThread
  public MyActivityLevelDialog_ViewBinding(MyActivityLevelDialog target, View source) {
    this.target = target;

    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_week_activity_level = Utils.findRequiredViewAsType(source, R.id.tv_week_activity_level, "field 'tv_week_activity_level'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityLevelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfLayout = null;
    target.rv_list = null;
    target.noData = null;
    target.tv_nodata = null;
    target.tv_week_activity_level = null;
    target.tv_title = null;
  }
}
