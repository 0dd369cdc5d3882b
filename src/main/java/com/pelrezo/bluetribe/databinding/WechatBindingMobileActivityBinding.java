/*
 * Inflates a form layout whose RelativeLayout root holds thirteen required children: seven text
 * views, two image views, two edit texts, a LinearLayout and a nested RelativeLayout. inflate
 * builds the tree and passes it to bind. bind resolves each id in a fixed order, and the first
 * lookup that returns null aborts the whole bind with a NullPointerException carrying that id's
 * resource name. The private constructor runs only when all thirteen are found, so a returned
 * binding never has a null field.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class WechatBindingMobileActivityBinding implements ViewBinding {
  /**
   * rootView is kept private and reached through getRoot(), which returns the same RelativeLayout
   * that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindingButton;

  @NonNull
  public final ImageView ivGbIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCodeHit;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitleHit;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Parameters arrive in the same alphabetical order in which bind resolves them; the constructor
   * only stores them.
   */
  private WechatBindingMobileActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindingButton, @NonNull ImageView ivGbIcon, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llPhone, @NonNull EditText phoneNumberEt,
      @NonNull RelativeLayout rlCode, @NonNull TextView tvAreaCode, @NonNull TextView tvBottom,
      @NonNull TextView tvCodeHit, @NonNull TextView tvGetcode, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvLoginTitleHit, @NonNull EditText verificationCodeEt) {
    this.rootView = rootView;
    this.bindingButton = bindingButton;
    this.ivGbIcon = ivGbIcon;
    this.ivTitle = ivTitle;
    this.llPhone = llPhone;
    this.phoneNumberEt = phoneNumberEt;
    this.rlCode = rlCode;
    this.tvAreaCode = tvAreaCode;
    this.tvBottom = tvBottom;
    this.tvCodeHit = tvCodeHit;
    this.tvGetcode = tvGetcode;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitleHit = tvLoginTitleHit;
    this.verificationCodeEt = verificationCodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatBindingMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root are not applied.
    // The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatBindingMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lets the inflater build matching layout params. addView runs below
    // only if attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wechat_binding_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatBindingMobileActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so after a break id holds exactly the view that
      // was missing. If both binding_button and tv_bottom are absent, for instance, only
      // binding_button is reported.
      id = R.id.binding_button;
      TextView bindingButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingButton == null) {
        break missingId;
      }

      id = R.id.iv_gb_icon;
      ImageView ivGbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGbIcon == null) {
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

      // Both text inputs are required like every other child. A layout missing either one fails
      // here instead of leaving a null field to be hit later.
      id = R.id.phone_number_et;
      EditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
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

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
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

      id = R.id.verification_code_et;
      EditText verificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      // The root itself is not looked up, since findChildViewById searches only its descendants.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new WechatBindingMobileActivityBinding((RelativeLayout) rootView, bindingButton,
          ivGbIcon, ivTitle, llPhone, phoneNumberEt, rlCode, tvAreaCode, tvBottom, tvCodeHit,
          tvGetcode, tvLoginTitle, tvLoginTitleHit, verificationCodeEt);
    }
    // getResourceName turns the numeric id into "package:id/name" form, for example
    // "com.pelrezo.bluetribe:id/tv_getcode", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
