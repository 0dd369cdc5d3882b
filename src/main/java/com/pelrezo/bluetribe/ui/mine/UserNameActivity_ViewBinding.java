/*
 * Connects UserNameActivity's annotated fields to views found under a root view and routes taps on
 * tv_save to onClick. unbind reverses this by clearing the fields and the listener, and a second
 * call throws IllegalStateException.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class UserNameActivity_ViewBinding implements Unbinder {
  private UserNameActivity target;

  private View view7f0903d6;

  public UserNameActivity_ViewBinding(UserNameActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of the wrong type.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", EditText.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.tv_et_size = Utils.findRequiredViewAsType(source, R.id.tv_et_size, "field 'tv_et_size'", TextView.class);
    target.tv_et_hit = Utils.findRequiredViewAsType(source, R.id.tv_et_hit, "field 'tv_et_hit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0903d6 = view;
    // The debouncing listener forwards the tap to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserNameActivity target = this.target;
    // Clearing target first means bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nickname = null;
    target.cab = null;
    target.tv_et_size = null;
    target.tv_et_hit = null;

    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
  }
}
