/*
 * Connects the activity's views to its fields by id and routes clicks on seven views to its
 * onClick method; unbind undoes both. Each clickable view gets a DebouncingOnClickListener and is
 * also kept in a field of its own, so unbind can remove that listener. et_name and tv_age are
 * bound to fields with no click handling, and tv_refresh gets a click handler but no field.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

/**
 * Holds the activity until unbind; target turning null marks the bindings as cleared.
 */
public class ImproveInformationActivity_ViewBinding implements Unbinder {
  private ImproveInformationActivity target;

  private View view7f090182;

  private View view7f090152;

  private View view7f090408;

  private View view7f0903b0;

  private View view7f09021b;

  private View view7f09027e;

  private View view7f0903d1;

  /**
   * Uses the window's decor view as the root that ids are looked up in.
   */
  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_user_pic, "field 'iv_user_pic' and method 'onClick'");
    target.iv_user_pic = Utils.castView(view, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    view7f090182 = view;
    // Each listener forwards the clicked view to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_carme, "field 'iv_carme' and method 'onClick'");
    target.iv_carme = Utils.castView(view, R.id.iv_carme, "field 'iv_carme'", ImageView.class);
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women, "field 'tv_women' and method 'onClick'");
    target.tv_women = Utils.castView(view, R.id.tv_women, "field 'tv_women'", TextView.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_men, "field 'tv_men' and method 'onClick'");
    target.tv_men = Utils.castView(view, R.id.tv_men, "field 'tv_men'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are bound by type only; input reaches the activity through its TextWatcher
    // and age dialog.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'next_button' and method 'onClick'");
    target.next_button = Utils.castView(view, R.id.next_button, "field 'next_button'", TextView.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rl_age' and method 'onClick'");
    target.rl_age = Utils.castView(view, R.id.rl_age, "field 'rl_age'", RelativeLayout.class);
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_refresh has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInformationActivity target = this.target;
    // A second call to unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor.
    target.iv_user_pic = null;
    target.iv_carme = null;
    target.tv_women = null;
    target.tv_men = null;
    target.et_name = null;
    target.tv_age = null;
    target.next_button = null;
    target.rl_age = null;

    // Each stored view has its listener removed and its reference dropped, so the views no longer
    // call into the activity.
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
