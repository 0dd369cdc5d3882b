/*
 * Connects ClockTodayActivity's views to its fields and click handler, and disconnects them again.
 * The constructor finds each required view by ID under a root view and stores six of them in the
 * activity's fields. It gives seven clickable views a DebouncingOnClickListener that passes each
 * click on to the activity's onClick. It keeps a reference to each clickable view so that unbind
 * can later remove the listeners. unbind clears the fields and listeners, and it can run only
 * once.
 */
package com.pelrezo.bluetribe.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.pelrezo.bluetribe.R;

public class ClockTodayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second call is detected.
   */
  private ClockTodayActivity target;

  private View tvCheckinView;

  private View calendarViewBgView;

  private View ivCloseView;

  private View ivLeftView;

  private View llLeftView;

  private View ivRightView;

  private View llRightView;

  @UiThread
  public ClockTodayActivity_ViewBinding(ClockTodayActivity target) {
    // Searches the window's decor view, so the layout must already be inflated, because each
    // required lookup throws when its ID is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockTodayActivity_ViewBinding(final ClockTodayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_check_day = Utils.findRequiredViewAsType(source, R.id.tv_check_day, "field 'tv_check_day'", TextView.class);
    // tv_checkin is both a field and a click source, so it is found once, cast to TextView, stored
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_checkin, "field 'tv_checkin' and method 'onClick'");
    target.tv_checkin = Utils.castView(view, R.id.tv_checkin, "field 'tv_checkin'", TextView.class);
    tvCheckinView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a fast double tap does not send the check-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_check_total_time = Utils.findRequiredViewAsType(source, R.id.tv_check_total_time, "field 'tv_check_total_time'", TextView.class);
    target.tv_current_day = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tv_current_day'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.calendarViewBg, "field 'calendarViewBg' and method 'onClick'");
    target.calendarViewBg = Utils.castView(view, R.id.calendarViewBg, "field 'calendarViewBg'", RelativeLayout.class);
    calendarViewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close and the four arrow views have no field; only a listener is set, plus a reference
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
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
    ClockTodayActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running again on
    // null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check_day = null;
    target.tv_checkin = null;
    target.tv_check_total_time = null;
    target.tv_current_day = null;
    target.calendarView = null;
    target.calendarViewBg = null;

    // Each listener is removed because it still refers to the activity through target.
    tvCheckinView.setOnClickListener(null);
    tvCheckinView = null;
    calendarViewBgView.setOnClickListener(null);
    calendarViewBgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
