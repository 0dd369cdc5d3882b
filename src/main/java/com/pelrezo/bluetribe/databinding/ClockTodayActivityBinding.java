/*
 * Holds typed references to the views of the clock_today_activity layout, so callers can reach a
 * CalendarView, three ImageViews and several layouts and TextViews without repeated lookups.
 * Callers get an instance in one of two ways: inflate creates the layout and hands the new root to
 * bind, or bind is called alone on a view tree that already exists. bind resolves every field by
 * id before it constructs anything, so a returned binding never holds a null view. The first id it
 * cannot find ends the call with a NullPointerException that names that resource.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.pelrezo.bluetribe.R;

/**
 * Fixed after construction: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ClockTodayActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a RelativeLayout, so bind requires the
   * layout's top-level element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout calendarViewBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout rlCalendar;

  @NonNull
  public final LinearLayout rlCheckData;

  @NonNull
  public final RelativeLayout rlCheckDay;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvCheckTotalTime;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCurrentDay;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ClockTodayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull RelativeLayout calendarViewBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull LinearLayout rlCalendar,
      @NonNull LinearLayout rlCheckData, @NonNull RelativeLayout rlCheckDay,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCheckDay,
      @NonNull TextView tvCheckTotalTime, @NonNull TextView tvCheckin,
      @NonNull TextView tvCurrentDay) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewBg = calendarViewBg;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlCalendar = rlCalendar;
    this.rlCheckData = rlCheckData;
    this.rlCheckDay = rlCheckDay;
    this.rlTop = rlTop;
    this.tvCheckDay = tvCheckDay;
    this.tvCheckTotalTime = tvCheckTotalTime;
    this.tvCheckin = tvCheckin;
    this.tvCurrentDay = tvCurrentDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater would
    // return parent instead of the new root, and bind needs the layout's own root. Passing parent
    // still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.clock_today_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockTodayActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // and only a run where all fifteen lookups succeed reaches the return.
    missingId: {
      id = R.id.calendarView;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewBg;
      RelativeLayout calendarViewBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      LinearLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_check_data;
      LinearLayout rlCheckData = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckData == null) {
        break missingId;
      }

      id = R.id.rl_check_day;
      RelativeLayout rlCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckDay == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_check_day;
      TextView tvCheckDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDay == null) {
        break missingId;
      }

      id = R.id.tv_check_total_time;
      TextView tvCheckTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      // This cast makes bind throw ClassCastException when it is given a root that is not a
      // RelativeLayout.
      return new ClockTodayActivityBinding((RelativeLayout) rootView, calendarView, calendarViewBg,
          ivClose, ivLeft, ivRight, llLeft, llRight, rlCalendar, rlCheckData, rlCheckDay, rlTop,
          tvCheckDay, tvCheckTotalTime, tvCheckin, tvCurrentDay);
    }
    // Example: if iv_left is absent, id still holds R.id.iv_left, getResourceName turns it into
    // its full resource name ending in id/iv_left, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
