/*
 * Connects PushSetActivity's annotated fields to views in its layout and routes clicks on push_cb
 * and ll_set_push to the activity's onClick; unbind undoes both. The two clicked views are kept in
 * fields so that their listeners can be removed later.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class PushSetActivity_ViewBinding implements Unbinder {
  private PushSetActivity target;

  private View view7f090263;

  private View view7f0901b8;

  public PushSetActivity_ViewBinding(PushSetActivity target) {
    // With only the activity given, views are looked up under its window's decor view, so the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_push_state = Utils.findRequiredViewAsType(source, R.id.tv_push_state, "field 'tv_push_state'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. push_cb is used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.push_cb, "field 'push_cb' and method 'onClick'");
    target.push_cb = Utils.castView(view, R.id.push_cb, "field 'push_cb'", CheckBox.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    view = Utils.findRequiredView(source, R.id.ll_set_push, "method 'onClick'");
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSetActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_push_state = null;
    target.push_cb = null;
    target.cab = null;

    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
  }
}
