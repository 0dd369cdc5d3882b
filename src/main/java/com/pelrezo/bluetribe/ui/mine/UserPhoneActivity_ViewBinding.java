/*
 * Connects UserPhoneActivity's annotated fields to views under a root view and attaches debouncing
 * click listeners to tv_getcode, tv_new_code and tv_submit. Each listener forwards the tap to
 * onClick. The three clickable views are also kept in their own fields, so unbind can detach their
 * listeners after it clears all thirteen activity fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.pelrezo.bluetribe.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public class UserPhoneActivity_ViewBinding implements Unbinder {
  private UserPhoneActivity target;

  private View view7f09039e;

  private View view7f0903b8;

  private View view7f0903e9;

  public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
    // Binds against the window decor view, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the field named in the message.
    target.cab = Utils.findRequiredViewAsType(source, R.id.cab, "field 'cab'", CustomActionBar.class);
    target.tv_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
    target.ll_old = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    // Each clickable view is looked up once, cast for its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    view7f09039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phonestar = Utils.findRequiredViewAsType(source, R.id.tv_phonestar, "field 'tv_phonestar'", TextView.class);
    target.tv_phoneend = Utils.findRequiredViewAsType(source, R.id.tv_phoneend, "field 'tv_phoneend'", TextView.class);
    // tv_phonemiddle is bound as the library's VerificationCodeView type.
    target.tv_phonemiddle = Utils.findRequiredViewAsType(source, R.id.tv_phonemiddle, "field 'tv_phonemiddle'", VerificationCodeView.class);
    target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_code, "field 'tv_new_code' and method 'onClick'");
    target.tv_new_code = Utils.castView(view, R.id.tv_new_code, "field 'tv_new_code'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_new_phone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'et_new_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPhoneActivity target = this.target;
    // target is set to null before anything is cleared, so a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cab = null;
    target.tv_phone_title = null;
    target.ll_old = null;
    target.ll_new = null;
    target.tv_getcode = null;
    target.tv_phonestar = null;
    target.tv_phoneend = null;
    target.tv_phonemiddle = null;
    target.verification_code_et = null;
    target.et_code = null;
    target.tv_new_code = null;
    target.et_new_phone = null;
    target.tv_submit = null;

    // Listeners are detached through the saved views, which stay reachable after the activity
    // fields are cleared.
    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
  }
}
