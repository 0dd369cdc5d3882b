/*
 * Binds HomeFragment to its layout. The constructor finds each required view in source by id,
 * stores it in the matching fragment field, and forwards clicks on six views to
 * HomeFragment.onClick. unbind undoes both, so the fragment holds no view after its layout is
 * gone.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.pelrezo.bluetribe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is what makes a second unbind call throw.
   */
  private HomeFragment target;

  /**
   * References kept only so unbind can remove the click listeners; iv_sx, iv_gj and the two tab
   * rows have no field on the fragment.
   */
  private View rlTopicView;
  private View rlTodayView;
  private View ivSxView;
  private View ivGjView;
  private View rlPracticeModeView;
  private View rlHotTopicView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tv_clock_today = Utils.findRequiredViewAsType(source, R.id.tv_clock_today, "field 'tv_clock_today'", TextView.class);
    View view;
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_topic, "field 'rl_topic' and method 'onClick'");
    target.rl_topic = Utils.castView(view, R.id.rl_topic, "field 'rl_topic'", RelativeLayout.class);
    rlTopicView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so quick
    // double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tv_topic_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_today, "field 'rl_today' and method 'onClick'");
    target.rl_today = Utils.castView(view, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
    rlTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_hot_topic = Utils.findRequiredViewAsType(source, R.id.tv_hot_topic, "field 'tv_hot_topic'", TextView.class);
    target.tv_practice_mode = Utils.findRequiredViewAsType(source, R.id.tv_practice_mode, "field 'tv_practice_mode'", TextView.class);
    target.view_practice_mode = Utils.findRequiredView(source, R.id.view_practice_mode, "field 'view_practice_mode'");
    target.view_hot_topic = Utils.findRequiredView(source, R.id.view_hot_topic, "field 'view_hot_topic'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_sx, "method 'onClick'");
    ivSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gj, "method 'onClick'");
    ivGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_practice_mode, "method 'onClick'");
    rlPracticeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hot_topic, "method 'onClick'");
    rlHotTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Fails loudly instead of clearing twice; the target is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clock_today = null;
    target.rl_topic = null;
    target.tv_topic_num = null;
    target.rl_today = null;
    target.viewPager = null;
    target.tv_hot_topic = null;
    target.tv_practice_mode = null;
    target.view_practice_mode = null;
    target.view_hot_topic = null;
    target.banner = null;

    // Removing listeners stops the views from holding anonymous classes that reference the
    // fragment.
    rlTopicView.setOnClickListener(null);
    rlTopicView = null;
    rlTodayView.setOnClickListener(null);
    rlTodayView = null;
    ivSxView.setOnClickListener(null);
    ivSxView = null;
    ivGjView.setOnClickListener(null);
    ivGjView = null;
    rlPracticeModeView.setOnClickListener(null);
    rlPracticeModeView = null;
    rlHotTopicView.setOnClickListener(null);
    rlHotTopicView = null;
  }
}
