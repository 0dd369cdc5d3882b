/*
 * Connects WechatBindingMobileActivity to its layout. The constructor fills the activity's two
 * EditText and two TextView fields. It also sends clicks on four views to the activity's single
 * onClick, which switches on view id. unbind() clears those fields and listeners and can run only
 * once.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class WechatBindingMobileActivity_ViewBinding implements Unbinder {
  private WechatBindingMobileActivity target;

  private View tvGetcodeView;

  private View bindingButtonView;

  private View ivGbIconView;

  private View tvCodeHitView;

  public WechatBindingMobileActivity_ViewBinding(WechatBindingMobileActivity target) {
    // Searches from the decor view, so every id below must be present in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WechatBindingMobileActivity_ViewBinding(final WechatBindingMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at bind time; the quoted text names the
    // field in the error message.
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    // tv_getcode is both a field and a click source, so the view is found once and cast to
    // TextView, and the same instance gets the listener.
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    tvGetcodeView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled;
    // onClick adds its own isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_button, "field 'binding_button' and method 'onClick'");
    target.binding_button = Utils.castView(view, R.id.binding_button, "field 'binding_button'", TextView.class);
    bindingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the hint view are click-only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_gb_icon, "method 'onClick'");
    ivGbIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_hit, "method 'onClick'");
    tvCodeHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WechatBindingMobileActivity target = this.target;
    // The first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_number_et = null;
    target.verification_code_et = null;
    target.tv_getcode = null;
    target.binding_button = null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    bindingButtonView.setOnClickListener(null);
    bindingButtonView = null;
    ivGbIconView.setOnClickListener(null);
    ivGbIconView = null;
    tvCodeHitView.setOnClickListener(null);
    tvCodeHitView = null;
  }
}
