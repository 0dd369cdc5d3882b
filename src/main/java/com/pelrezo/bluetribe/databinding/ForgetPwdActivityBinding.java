/*
 * Collects typed references to the views of the forget_pwd_activity layout: a CustomActionBar,
 * three EditTexts, a CheckBox, an ImageView and three TextViews. inflate creates the layout and
 * delegates to bind, which can also wrap an existing tree. bind resolves all nine child ids in a
 * fixed order and only then constructs the binding, so each public field is non-null. The first id
 * it cannot find ends the call with a NullPointerException carrying that id's resource name.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class ForgetPwdActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts to RelativeLayout, so the layout must have
   * one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView verificationCode;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ForgetPwdActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionBar cab,
      @NonNull TextView hintTv, @NonNull CheckBox isCheck, @NonNull ImageView ivLoginCode,
      @NonNull EditText phoneNumberEt, @NonNull EditText pwdEt, @NonNull TextView tvSure,
      @NonNull TextView verificationCode, @NonNull EditText verificationCodeEt) {
    this.rootView = rootView;
    this.cab = cab;
    this.hintTv = hintTv;
    this.isCheck = isCheck;
    this.ivLoginCode = ivLoginCode;
    this.phoneNumberEt = phoneNumberEt;
    this.pwdEt = pwdEt;
    this.tvSure = tvSure;
    this.verificationCode = verificationCode;
    this.verificationCodeEt = verificationCodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.forget_pwd_activity, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it names the first missing view.
    int id;
    missingId: {
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.isCheck;
      // The generic lookup is cast to CheckBox on assignment, so a different view class under this
      // id throws ClassCastException instead of the missing-id error.
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.iv_login_code;
      ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCode == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code_et;
      EditText verificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a RelativeLayout.
      return new ForgetPwdActivityBinding((RelativeLayout) rootView, cab, hintTv, isCheck,
          ivLoginCode, phoneNumberEt, pwdEt, tvSure, verificationCode, verificationCodeEt);
    }
    // Example: if verification_code is missing, the first seven lookups pass, id is
    // R.id.verification_code, and getResourceName converts it to the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
