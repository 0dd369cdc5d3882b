/*
 * Connects LoginActivity's view fields to views found by id under a root view, and routes clicks
 * on eight of them to the activity's single onClick, which tells them apart by id. Each required
 * lookup throws when its id is missing or has the wrong type, so the layout must hold every listed
 * view. The clickable views are also kept in this class's own fields, so unbind can detach their
 * listeners. unbind nulls the activity's 18 view fields and may run only once.
 */
package com.pelrezo.bluetribe.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private LoginActivity target;

  /**
   * This and the following View fields hold the clickable views so that unbind can remove their
   * listeners; the constructor writes each one once.
   */
  private View view7f090122;

  private View view7f0903a5;

  private View view7f090157;

  private View view7f0901c8;

  private View view7f090282;

  private View view7f09038b;

  private View view7f090422;

  private View view7f0901c0;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned straight from source in layout order. For each clickable view, the
   * listener is attached right after the cast.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step.
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tv_login_title'", TextView.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    // Clickable views are found as a plain View first, cast separately for the field, and then
    // kept and given a listener.
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hintTv' and method 'onClick'");
    target.hintTv = Utils.castView(view, R.id.hint_tv, "field 'hintTv'", TextView.class);
    view7f090122 = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run its posted
    // reset, then forwards the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_just_look, "field 'tv_just_look' and method 'onClick'");
    target.tv_just_look = Utils.castView(view, R.id.tv_just_look, "field 'tv_just_look'", TextView.class);
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isCheck = Utils.findRequiredViewAsType(source, R.id.isCheck, "field 'isCheck'", CheckBox.class);
    target.iv_login_pic = Utils.findRequiredViewAsType(source, R.id.iv_login_pic, "field 'iv_login_pic'", ImageView.class);
    target.tv_login_title_hit = Utils.findRequiredViewAsType(source, R.id.tv_login_title_hit, "field 'tv_login_title_hit'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gb_icon, "field 'iv_gb_icon' and method 'onClick'");
    target.iv_gb_icon = Utils.castView(view, R.id.iv_gb_icon, "field 'iv_gb_icon'", ImageView.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'login_button' and method 'onClick'");
    target.login_button = Utils.castView(view, R.id.login_button, "field 'login_button'", TextView.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rl_check' and method 'onClick'");
    target.rl_check = Utils.castView(view, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_hit, "field 'tv_code_hit' and method 'onClick'");
    target.tv_code_hit = Utils.castView(view, R.id.tv_code_hit, "field 'tv_code_hit'", TextView.class);
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The code-entry view gets no click listener here; init attaches its completion listener
    // instead.
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", VerificationCodeView.class);
    target.rl_img_code = Utils.findRequiredViewAsType(source, R.id.rl_img_code, "field 'rl_img_code'", RelativeLayout.class);
    target.verification_imgcode_et = Utils.findRequiredViewAsType(source, R.id.verification_imgcode_et, "field 'verification_imgcode_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_imgcode, "field 'verification_imgcode' and method 'onClick'");
    target.verification_imgcode = Utils.castView(view, R.id.verification_imgcode, "field 'verification_imgcode'", ImageView.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.tv_login_title = null;
    target.phone_number_et = null;
    target.hintTv = null;
    target.tv_just_look = null;
    target.isCheck = null;
    target.iv_login_pic = null;
    target.tv_login_title_hit = null;
    target.ll_phone = null;
    target.iv_gb_icon = null;
    target.login_button = null;
    target.rl_check = null;
    target.tv_code_hit = null;
    target.verification_code = null;
    target.rl_img_code = null;
    target.verification_imgcode_et = null;
    target.verification_imgcode = null;
    target.tv_bottom = null;
    target.ll_wx = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
  }
}
