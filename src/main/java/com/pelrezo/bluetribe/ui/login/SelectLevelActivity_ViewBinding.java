/*
 * Connects SelectLevelActivity's layout to its fields. It assigns the GIF image view and the level
 * panel. For the confirm button and each of the five level buttons, it assigns the field, keeps
 * the view and sends its clicks to onViewClicked. unbind clears every field and detaches every
 * listener, and it can run only once.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class SelectLevelActivity_ViewBinding implements Unbinder {
  private SelectLevelActivity target;

  /**
   * Each of the six view fields holds one clickable view so unbind can remove its listener.
   * view7f090374 holds tv_btn, and the next five hold the level buttons in the order they are
   * bound.
   */
  private View view7f090374;

  private View view7f0903cb;

  private View view7f0903b2;

  private View view7f0903a0;

  private View view7f0903f3;

  private View view7f0903c6;

  public SelectLevelActivity_ViewBinding(SelectLevelActivity target) {
    // The decor view of the activity's window is the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLevelActivity_ViewBinding(final SelectLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", ImageView.class);
    target.rl_select_level = Utils.findRequiredViewAsType(source, R.id.rl_select_level, "field 'rl_select_level'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'onViewClicked'");
    target.tv_btn = Utils.castView(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    view7f090374 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the view to onViewClicked,
    // which tells the six buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five level buttons are bound the same way as the confirm button, and all of them share
    // one handler.
    view = Utils.findRequiredView(source, R.id.tv_primary_school, "field 'tv_primary_school' and method 'onViewClicked'");
    target.tv_primary_school = Utils.castView(view, R.id.tv_primary_school, "field 'tv_primary_school'", TextView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle_school, "field 'tv_middle_school' and method 'onViewClicked'");
    target.tv_middle_school = Utils.castView(view, R.id.tv_middle_school, "field 'tv_middle_school'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_school, "field 'tv_high_school' and method 'onViewClicked'");
    target.tv_high_school = Utils.castView(view, R.id.tv_high_school, "field 'tv_high_school'", TextView.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_university, "field 'tv_university' and method 'onViewClicked'");
    target.tv_university = Utils.castView(view, R.id.tv_university, "field 'tv_university'", TextView.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_postgraduate, "field 'tv_postgraduate' and method 'onViewClicked'");
    target.tv_postgraduate = Utils.castView(view, R.id.tv_postgraduate, "field 'tv_postgraduate'", TextView.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the null check above instead of touching
    // released views.
    this.target = null;

    // Nulling the fields drops the activity's references to its views. The listeners are removed
    // separately below so the views no longer point back to the activity.
    target.mSVGAKninghtood = null;
    target.rl_select_level = null;
    target.tv_btn = null;
    target.tv_primary_school = null;
    target.tv_middle_school = null;
    target.tv_high_school = null;
    target.tv_university = null;
    target.tv_postgraduate = null;

    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
  }
}
