/*
 * Connects MyFragment to its layout. The constructor finds each required view in source and stores
 * it in the fragment's field. Clickable views get a debouncing listener that forwards to
 * MyFragment.onClick. Views that only take a click, such as the VIP, settings and share rows and
 * icons, are kept only in the view fields here so unbind can detach them. unbind undoes all of
 * this and may be called only once.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Each of these view fields holds one clickable view, so unbind can remove its listener.
   */
  private View view7f0903ba;

  private View view7f0903a9;

  private View view7f090182;

  private View view7f0903f9;

  private View view7f090365;

  private View view7f0902b1;

  private View view7f090175;

  private View view7f090177;

  private View view7f09029e;

  private View view7f0902a0;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must contain every one of these views.
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname' and method 'onClick'");
    target.tv_nickname = Utils.castView(view, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view7f0903ba = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tv_level' and method 'onClick'");
    target.tv_level = Utils.castView(view, R.id.tv_level, "field 'tv_level'", TextView.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_pic, "field 'iv_user_pic' and method 'onClick'");
    target.iv_user_pic = Utils.castView(view, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only read and written by the fragment, so they get no listener.
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tv_vip_content = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tv_vip_content'", TextView.class);
    target.now_open = Utils.findRequiredViewAsType(source, R.id.now_open, "field 'now_open'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_used_today, "field 'tv_used_today' and method 'onClick'");
    target.tv_used_today = Utils.castView(view, R.id.tv_used_today, "field 'tv_used_today'", TextView.class);
    view7f0903f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accumulated_usage, "field 'tv_accumulated_usage' and method 'onClick'");
    target.tv_accumulated_usage = Utils.castView(view, R.id.tv_accumulated_usage, "field 'tv_accumulated_usage'", TextView.class);
    view7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_star_num_title = Utils.findRequiredViewAsType(source, R.id.tv_star_num_title, "field 'tv_star_num_title'", TextView.class);
    target.tv_star_num = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tv_star_num'", TextView.class);
    target.tv_use_time_title = Utils.findRequiredViewAsType(source, R.id.tv_use_time_title, "field 'tv_use_time_title'", TextView.class);
    target.tv_use_time = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tv_use_time'", TextView.class);
    target.tv_topic_num_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_num_title, "field 'tv_topic_num_title'", TextView.class);
    target.tv_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tv_topic_num'", TextView.class);
    target.tv_stun_num_title = Utils.findRequiredViewAsType(source, R.id.tv_stun_num_title, "field 'tv_stun_num_title'", TextView.class);
    target.tv_stun_num = Utils.findRequiredViewAsType(source, R.id.tv_stun_num, "field 'tv_stun_num'", TextView.class);
    target.tv_screen_num_title = Utils.findRequiredViewAsType(source, R.id.tv_screen_num_title, "field 'tv_screen_num_title'", TextView.class);
    target.tv_screen_num = Utils.findRequiredViewAsType(source, R.id.tv_screen_num, "field 'tv_screen_num'", TextView.class);
    // These clickable views have no field in MyFragment; the view field here is their only
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClick'");
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches and drops each stored clickable view.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfLayout = null;
    target.tv_nickname = null;
    target.tv_level = null;
    target.iv_user_pic = null;
    target.tv_vip_title = null;
    target.tv_vip_content = null;
    target.now_open = null;
    target.tv_used_today = null;
    target.tv_accumulated_usage = null;
    target.tv_star_num_title = null;
    target.tv_star_num = null;
    target.tv_use_time_title = null;
    target.tv_use_time = null;
    target.tv_topic_num_title = null;
    target.tv_topic_num = null;
    target.tv_stun_num_title = null;
    target.tv_stun_num = null;
    target.tv_screen_num_title = null;
    target.tv_screen_num = null;

    // Removing the listener drops the reference each listener holds to the fragment.
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f0903f9.setOnClickListener(null);
    view7f0903f9 = null;
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
