/*
 * Binds MainActivity's two tab buttons and its tab group to views in the layout, and routes clicks
 * on both buttons to onViewClicked through debouncing listeners. Each lookup requires the view to
 * exist, so binding must happen after the layout is set. unbind reverses the binding once.
 */
package com.pelrezo.bluetribe.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090125;

  private View view7f090210;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_rb, "field 'homeRb' and method 'onViewClicked'");
    target.homeRb = Utils.castView(view, R.id.home_rb, "field 'homeRb'", RadioButton.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_rb, "field 'myRb' and method 'onViewClicked'");
    target.myRb = Utils.castView(view, R.id.my_rb, "field 'myRb'", RadioButton.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabbar, "field 'tabbar'");
    target.tabbar = Utils.castView(view, R.id.tabbar, "field 'tabbar'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRb = null;
    target.myRb = null;
    target.tabbar = null;

    // Removing the listeners stops the released buttons from calling back into the activity.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
