/*
 * Holds typed references to twenty-two views under the RelativeLayout root of the login_activity
 * layout: TextViews, ImageViews, two EditTexts, a CheckBox, LinearLayouts, RelativeLayouts and a
 * VerificationCodeView. inflate inflates the layout and passes the root to bind. bind looks up
 * each ID in turn and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. A returned binding therefore has every field set, and since the fields are final they
 * never change afterwards.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CheckBox isCheck;

  @NonNull
  public final ImageView ivGbIcon;

  @NonNull
  public final ImageView ivLoginImgcode;

  @NonNull
  public final ImageView ivLoginPic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Typed as TextView, so any TextView subclass with this ID in the layout, a Button included,
   * satisfies the lookup in bind.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlImgCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCodeHit;

  @NonNull
  public final TextView tvJustLook;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitleHit;

  @NonNull
  public final TextView tvWxlogin;

  /**
   * The view under verification_code must be a VerificationCodeView, or the assignment in bind
   * throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final VerificationCodeView verificationCode;

  @NonNull
  public final ImageView verificationImgcode;

  @NonNull
  public final EditText verificationImgcodeEt;

  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintTv,
      @NonNull CheckBox isCheck, @NonNull ImageView ivGbIcon, @NonNull ImageView ivLoginImgcode,
      @NonNull ImageView ivLoginPic, @NonNull ImageView ivTitle, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWx, @NonNull TextView loginButton, @NonNull EditText phoneNumberEt,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlImgCode,
      @NonNull TextView tvAreaCode, @NonNull TextView tvBottom, @NonNull TextView tvCodeHit,
      @NonNull TextView tvJustLook, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvLoginTitleHit, @NonNull TextView tvWxlogin,
      @NonNull VerificationCodeView verificationCode, @NonNull ImageView verificationImgcode,
      @NonNull EditText verificationImgcodeEt) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.isCheck = isCheck;
    this.ivGbIcon = ivGbIcon;
    this.ivLoginImgcode = ivLoginImgcode;
    this.ivLoginPic = ivLoginPic;
    this.ivTitle = ivTitle;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.loginButton = loginButton;
    this.phoneNumberEt = phoneNumberEt;
    this.rlCheck = rlCheck;
    this.rlImgCode = rlImgCode;
    this.tvAreaCode = tvAreaCode;
    this.tvBottom = tvBottom;
    this.tvCodeHit = tvCodeHit;
    this.tvJustLook = tvJustLook;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitleHit = tvLoginTitleHit;
    this.tvWxlogin = tvWxlogin;
    this.verificationCode = verificationCode;
    this.verificationImgcode = verificationImgcode;
    this.verificationImgcodeEt = verificationImgcodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-based layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on. The root is added by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, and each break leaves it on the failing one. The message
    // therefore names the first missing view in lookup order. For example, if only rl_check and
    // tv_bottom are absent, the search stops at rl_check and tv_bottom is never checked.
    int id;
    missingId: {
      id = R.id.hint_tv;
      // findChildViewById searches only the root's descendants. Its result is cast to the declared
      // type on assignment, so a view of another type under this ID throws ClassCastException
      // rather than breaking out.
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.isCheck;
      // The view with ID isCheck must be a CheckBox for the assignment to succeed.
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.iv_gb_icon;
      ImageView ivGbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGbIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_imgcode;
      ImageView ivLoginImgcode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginImgcode == null) {
        break missingId;
      }

      id = R.id.iv_login_pic;
      ImageView ivLoginPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPic == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      // phoneNumberEt here and verificationImgcodeEt further down must both be EditText views, or
      // bind fails with ClassCastException.
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_img_code;
      RelativeLayout rlImgCode = ViewBindings.findChildViewById(rootView, id);
      if (rlImgCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_code_hit;
      TextView tvCodeHit = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHit == null) {
        break missingId;
      }

      id = R.id.tv_just_look;
      TextView tvJustLook = ViewBindings.findChildViewById(rootView, id);
      if (tvJustLook == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title_hit;
      TextView tvLoginTitleHit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleHit == null) {
        break missingId;
      }

      id = R.id.tv_wxlogin;
      TextView tvWxlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxlogin == null) {
        break missingId;
      }

      id = R.id.verification_code;
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verification_imgcode;
      ImageView verificationImgcode = ViewBindings.findChildViewById(rootView, id);
      if (verificationImgcode == null) {
        break missingId;
      }

      id = R.id.verification_imgcode_et;
      EditText verificationImgcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationImgcodeEt == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups found a view. The root is cast here, so a
      // root that is not a RelativeLayout throws ClassCastException only after every child was
      // found.
      return new LoginActivityBinding((RelativeLayout) rootView, hintTv, isCheck, ivGbIcon,
          ivLoginImgcode, ivLoginPic, ivTitle, llPhone, llWx, loginButton, phoneNumberEt, rlCheck,
          rlImgCode, tvAreaCode, tvBottom, tvCodeHit, tvJustLook, tvLoginTitle, tvLoginTitleHit,
          tvWxlogin, verificationCode, verificationImgcode, verificationImgcodeEt);
    }
    // Resolves the failing ID to a "package:type/name" string through the root's resources, so the
    // message shows the layout ID (for example ending in "id/rl_check") rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
