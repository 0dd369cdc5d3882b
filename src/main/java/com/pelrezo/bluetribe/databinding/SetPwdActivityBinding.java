/*
 * Binds the set_pwd_activity layout: a LinearLayout root containing the app's own CustomActionBar,
 * a password EditText, a CheckBox, an image view and four text views. bind finds all eight
 * children in a fixed order and only then builds the binding. A caller therefore receives either
 * every reference or an exception naming the first absent id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class SetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomActionBar is a project view class; the lookup accepts it or any subclass under id cab.
   */
  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  private SetPwdActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar cab,
      @NonNull EditText etPwd, @NonNull TextView hintTv, @NonNull CheckBox isCheck,
      @NonNull ImageView ivLoginCode, @NonNull TextView titleTv, @NonNull TextView tvConfirm,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.cab = cab;
    this.etPwd = etPwd;
    this.hintTv = hintTv;
    this.isCheck = isCheck;
    this.ivLoginCode = ivLoginCode;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPwdActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if the action bar is missing no other id is examined and the error names
      // cab.
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.isCheck;
      // Resolved as CheckBox. A different compound button under isCheck, such as a RadioButton,
      // does not satisfy this type and fails with ClassCastException.
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.iv_login_code;
      ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCode == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // All eight children are non-null at this point, which is what makes the @NonNull field
      // annotations hold.
      return new SetPwdActivityBinding((LinearLayout) rootView, cab, etPwd, hintTv, isCheck,
          ivLoginCode, titleTv, tvConfirm, tvSkip);
    }
    // Only reached via break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
