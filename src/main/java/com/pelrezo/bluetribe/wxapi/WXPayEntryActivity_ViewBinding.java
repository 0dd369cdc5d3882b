/*
 * Connects a payment-result activity to its layout: the constructor looks up each required view
 * under a root view, stores it in the activity's fields, and gives two of them click listeners
 * that call completeBtn and ivBackBtn. unbind reverses this by nulling those fields and detaching
 * both listeners. It must run after construction, and only once per binding.
 */
package com.pelrezo.bluetribe.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  /**
   * Keeps the complete button's view so that unbind can still remove its listener after the
   * activity's field is cleared.
   */
  private View view7f090085;

  private View view7f09014e;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.rl_rechange = Utils.findRequiredViewAsType(source, R.id.rl_rechange, "field 'rl_rechange'", RelativeLayout.class);
    target.tv_zf_status = Utils.findRequiredViewAsType(source, R.id.tv_zf_status, "field 'tv_zf_status'", TextView.class);
    target.iv_zf_status = Utils.findRequiredViewAsType(source, R.id.iv_zf_status, "field 'iv_zf_status'", ImageView.class);
    target.tv_zf_price = Utils.findRequiredViewAsType(source, R.id.tv_zf_price, "field 'tv_zf_price'", TextView.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'completeBtn'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", TextView.class);
    view7f090085 = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap runs completeBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeBtn();
      }
    });
    target.cutting_line = Utils.findRequiredView(source, R.id.cutting_line, "field 'cutting_line'");
    target.incloud_title = Utils.findRequiredViewAsType(source, R.id.incloud_title, "field 'incloud_title'", RelativeLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'ivBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackBtn();
      }
    });
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_rechange = null;
    target.tv_zf_status = null;
    target.iv_zf_status = null;
    target.tv_zf_price = null;
    target.btn_complete = null;
    target.cutting_line = null;
    target.incloud_title = null;
    target.ll_btn = null;
    target.tv_title = null;
    target.iv_back = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // classes.
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
  }
}
