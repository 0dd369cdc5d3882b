/*
 * Binds LevelTestFirstActivity's annotated views from a root view and sends clicks on tv_star to
 * onViewClicked. unbind clears the fields and the listener and throws if it is called a second
 * time.
 */
package com.pelrezo.bluetribe.ui.test;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class LevelTestFirstActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private LevelTestFirstActivity target;

  /**
   * Kept so unbind can detach the start button's listener.
   */
  private View tvStarView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  public LevelTestFirstActivity_ViewBinding(LevelTestFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelTestFirstActivity_ViewBinding(final LevelTestFirstActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_cefr_levels = Utils.findRequiredViewAsType(source, R.id.tv_cefr_levels, "field 'tv_cefr_levels'", TextView.class);
    target.tv_cefr_levels_hit = Utils.findRequiredViewAsType(source, R.id.tv_cefr_levels_hit, "field 'tv_cefr_levels_hit'", TextView.class);
    target.tv_cefr_levels_hit2 = Utils.findRequiredViewAsType(source, R.id.tv_cefr_levels_hit2, "field 'tv_cefr_levels_hit2'", TextView.class);
    // tv_star is only a click source and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_star, "method 'onViewClicked'");
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelTestFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cab = null;
    target.recyclerview = null;
    target.tv_cefr_levels = null;
    target.tv_cefr_levels_hit = null;
    target.tv_cefr_levels_hit2 = null;

    // Detaching the listener stops the button from holding the activity.
    tvStarView.setOnClickListener(null);
    tvStarView = null;
  }
}
