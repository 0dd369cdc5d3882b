/*
 * Connects VipOpenRecordDialog's annotated view fields and close handler to views found under a
 * given root, and undoes that link. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It also sends iv_close clicks to target.onClick. unbind nulls the
 * fields and removes the listener, and a second call throws.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public class VipOpenRecordDialog_ViewBinding implements Unbinder {
  private VipOpenRecordDialog target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivCloseView;

  @UiThread
  public VipOpenRecordDialog_ViewBinding(VipOpenRecordDialog target, View source) {
    this.target = target;

    View view;
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipOpenRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.srfLayout = null;
    target.rv_list = null;
    target.noData = null;
    target.tv_nodata = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
