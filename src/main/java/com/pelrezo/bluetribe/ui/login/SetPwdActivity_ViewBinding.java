/*
 * Wires SetPwdActivity to its layout. The constructor finds the password field, action bar,
 * checkbox and hint text and stores them in the activity's fields. It also routes clicks on the
 * confirm and skip views to the activity's onClick. unbind() undoes all of this and may run only
 * once.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View tvConfirmView;

  private View tvSkipView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must lie
    // somewhere in the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled; both views forward to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // A second unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pwd = null;
    target.cab = null;
    target.isCheck = null;
    target.hintTv = null;

    // Removing the listeners lets views that outlive this binding drop the anonymous classes that
    // capture the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
