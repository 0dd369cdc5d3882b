/*
 * Connects TopicListActivity's annotated view fields and its onClick handler to the inflated
 * layout, and undoes that connection in unbind. The constructor looks up each required id in the
 * source view and assigns the typed field. For the seven clickable ids it also installs a
 * debouncing listener that forwards the tapped view to target.onClick. Each clickable view is kept
 * in a field of its own so that unbind can detach its listener later.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null to detect a second call.
   */
  private TopicListActivity target;

  /**
   * Each of these holds one clickable view so its listener can be removed in unbind.
   * tv_my_activation and iv_close have no field on the activity, so their views are reachable only
   * through these fields.
   */
  private View view9b4;

  private View view863;

  private View viewfa1;

  private View view906;

  private View view939;

  private View view831;

  private View view8ff;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set.
   */
  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws an IllegalStateException naming the field if the id is not found or the view
    // has the wrong type, so a layout change surfaces here rather than as a later null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tv_week_rank' and method 'onClick'");
    target.tv_week_rank = Utils.castView(view, R.id.tv_week_rank, "field 'tv_week_rank'", TextView.class);
    view9b4 = view;
    // The debouncing listener filters rapid repeat taps and then passes the view to onClick, which
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tv_month_rank' and method 'onClick'");
    target.tv_month_rank = Utils.castView(view, R.id.tv_month_rank, "field 'tv_month_rank'", TextView.class);
    view863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tv_rules' and method 'onClick'");
    target.tv_rules = Utils.castView(view, R.id.tv_rules, "field 'tv_rules'", TextView.class);
    viewfa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_rankbg = Utils.findRequiredViewAsType(source, R.id.ll_rankbg, "field 'll_rankbg'", LinearLayout.class);
    target.tv_use_state = Utils.findRequiredViewAsType(source, R.id.tv_use_state, "field 'tv_use_state'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_use_name = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tv_use_name'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    view906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'tv_last_month' and method 'onClick'");
    target.tv_last_month = Utils.castView(view, R.id.tv_last_month, "field 'tv_last_month'", TextView.class);
    view939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // Bound for clicks only, because the activity declares no field for this id.
    view = Utils.findRequiredView(source, R.id.tv_my_activation, "method 'onClick'");
    view831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view8ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws. The target is cleared first so that the check holds for later calls.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the layout's views.
    target.viewPager = null;
    target.tv_week_rank = null;
    target.tv_month_rank = null;
    target.tv_rules = null;
    target.ll_rankbg = null;
    target.tv_use_state = null;
    target.iv_user = null;
    target.tv_use_name = null;
    target.tv_integral = null;
    target.tv_month = null;
    target.tv_last_month = null;
    target.ll_month = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that call target.onClick.
    view9b4.setOnClickListener(null);
    view9b4 = null;
    view863.setOnClickListener(null);
    view863 = null;
    viewfa1.setOnClickListener(null);
    viewfa1 = null;
    view906.setOnClickListener(null);
    view906 = null;
    view939.setOnClickListener(null);
    view939 = null;
    view831.setOnClickListener(null);
    view831 = null;
    view8ff.setOnClickListener(null);
    view8ff = null;
  }
}
