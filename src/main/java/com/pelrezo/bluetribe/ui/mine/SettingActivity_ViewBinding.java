/*
 * Binds SettingActivity's three display fields and wires ten row views so that each tap calls its
 * single onClick, which picks the action by view id. Each wired view is kept in its own field.
 * unbind clears the activity's fields, detaches every listener and drops the kept views, and it
 * may run only once.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private SettingActivity target;

  /**
   * Each View field from here on holds one clickable row, so that unbind can remove exactly the
   * listeners this binding added.
   */
  private View view7f09027c;

  private View view7f0902ae;

  private View view7f090286;

  private View view7f090399;

  private View view7f09027d;

  private View view7f090289;

  private View view7f090297;

  private View view7f0902ac;

  private View view7f090295;

  private View view7f090281;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, which finds the views once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in that message. A layout change therefore shows up at bind time rather than
    // as a later null.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    view = Utils.findRequiredView(source, R.id.rl_about_me, "method 'onClick'");
    view7f09027c = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap does
    // not, for example, open two screens or two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version row has no field in the activity; its tap only reaches onClick, which reads the
    // stored update state there.
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    view7f0902ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean, "method 'onClick'");
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_exit is the logout entry; onClick opens the confirmation dialog from it.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancel, "method 'onClick'");
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_set, "method 'onClick'");
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onClick'");
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onClick'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_me, "method 'onClick'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_cache = null;
    target.cab = null;

    // Listeners are removed before the views are dropped, so no row keeps a reference back to the
    // released activity.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f0902ae.setOnClickListener(null);
    view7f0902ae = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
