/*
 * Binds LevelTestActivity's annotated fields to views found under a root view and sends clicks on
 * tv_next and ll_bofang to onViewClicked. unbind clears the fields and click listeners and can run
 * only once.
 */
package com.pelrezo.bluetribe.ui.test;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

public class LevelTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LevelTestActivity target;

  /**
   * Both views are kept so unbind can detach their click listeners.
   */
  private View tvNextView;
  private View llBofangView;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public LevelTestActivity_ViewBinding(LevelTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelTestActivity_ViewBinding(final LevelTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has another type, and the quoted description
    // names the field in that message.
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.tv_text_level = Utils.findRequiredViewAsType(source, R.id.tv_text_level, "field 'tv_text_level'", TextView.class);
    target.tv_text_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_text_accuracy, "field 'tv_text_accuracy'", TextView.class);
    target.tf_level_test = Utils.findRequiredViewAsType(source, R.id.tf_level_test, "field 'tf_level_test'", TagFlowLayout.class);
    target.rl_select_pic = Utils.findRequiredViewAsType(source, R.id.rl_select_pic, "field 'rl_select_pic'", RelativeLayout.class);
    target.tv_fillin = Utils.findRequiredViewAsType(source, R.id.tv_fillin, "field 'tv_fillin'", TextView.class);
    // tv_next is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_bofang only forwards clicks and gets no field.
    view = Utils.findRequiredView(source, R.id.ll_bofang, "method 'onViewClicked'");
    llBofangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cab = null;
    target.tv_text_level = null;
    target.tv_text_accuracy = null;
    target.tf_level_test = null;
    target.rl_select_pic = null;
    target.tv_fillin = null;
    target.tv_next = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llBofangView.setOnClickListener(null);
    llBofangView = null;
  }
}
