/*
 * Connects SelectInterestActivity's layout to its fields. It looks up the complete button and the
 * tag cloud, assigns them, and routes complete-button clicks to onViewClicked; unbind reverses all
 * of this.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.pelrezo.bluetribe.R;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  /**
   * Kept so unbind can detach the click listener from the complete button.
   */
  private View view7f0900b0;

  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    // Uses the window's decor view as the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public SelectInterestActivity_ViewBinding(final SelectInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete_button, "field 'complete_button' and method 'onViewClicked'");
    target.complete_button = Utils.castView(view, R.id.complete_button, "field 'complete_button'", TextView.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud, "field 'tagCloudView'", TagCloudView.class);
  }

  @Override
  public void unbind() {
    SelectInterestActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete_button = null;
    target.tagCloudView = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
