/*
 * Binds the views of the user_phone_activity layout into one immutable holder, so callers reach
 * each child through a typed public field instead of repeated lookups. A caller gets an instance
 * from inflate, which builds the layout and hands its root to bind, or calls bind directly on a
 * view tree that is already inflated. bind looks up seventeen children by resource id in a fixed
 * order and fails at the first one that is absent, so a holder exists only when every field can be
 * filled.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuo.customview.VerificationCodeView;
import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class UserPhoneActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the RelativeLayout that bind receives, not a child found by lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llCentent;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvNewCode;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneend;

  /**
   * Typed as the library VerificationCodeView, not a TextView, so bind assigns its lookup result
   * to that type; a view with this id of another class would throw ClassCastException at that
   * assignment.
   */
  @NonNull
  public final VerificationCodeView tvPhonemiddle;

  @NonNull
  public final TextView tvPhonestar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private UserPhoneActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionBar cab,
      @NonNull EditText etCode, @NonNull EditText etNewPhone, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llCentent, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llOld, @NonNull RelativeLayout rlCode, @NonNull TextView tvGetcode,
      @NonNull TextView tvNewCode, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPhoneend,
      @NonNull VerificationCodeView tvPhonemiddle, @NonNull TextView tvPhonestar,
      @NonNull TextView tvSubmit, @NonNull EditText verificationCodeEt) {
    this.rootView = rootView;
    this.cab = cab;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.line = line;
    this.line2 = line2;
    this.llCentent = llCentent;
    this.llNew = llNew;
    this.llOld = llOld;
    this.rlCode = rlCode;
    this.tvGetcode = tvGetcode;
    this.tvNewCode = tvNewCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneend = tvPhoneend;
    this.tvPhonemiddle = tvPhonemiddle;
    this.tvPhonestar = tvPhonestar;
    this.tvSubmit = tvSubmit;
    this.verificationCodeEt = verificationCodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve
    // against; use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here, because
    // LayoutInflater.inflate with attach true returns the parent rather than the inflated root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.user_phone_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneActivityBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup fails the code after the
    // labeled block knows which view was missing.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw; the block
    // never ends normally, since its last statement returns the binding.
    missingId: {
      id = R.id.cab;
      // findChildViewById searches the views below the root, not the root itself; lookups run in
      // this order, so when several ids are absent only the first, here cab, is reported.
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_centent;
      LinearLayout llCentent = ViewBindings.findChildViewById(rootView, id);
      if (llCentent == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_new_code;
      TextView tvNewCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_phoneend;
      TextView tvPhoneend = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneend == null) {
        break missingId;
      }

      id = R.id.tv_phonemiddle;
      VerificationCodeView tvPhonemiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonemiddle == null) {
        break missingId;
      }

      id = R.id.tv_phonestar;
      TextView tvPhonestar = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonestar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.verification_code_et;
      EditText verificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      // Each argument is non-null here, because every null result broke out of the block; the cast
      // requires the layout's top element to be a RelativeLayout.
      return new UserPhoneActivityBinding((RelativeLayout) rootView, cab, etCode, etNewPhone, line,
          line2, llCentent, llNew, llOld, rlCode, tvGetcode, tvNewCode, tvPhoneTitle, tvPhoneend,
          tvPhonemiddle, tvPhonestar, tvSubmit, verificationCodeEt);
    }
    // getResourceName gives the full package:type/entry form of the failed id, so a layout lacking
    // only tv_submit reports a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as a NullPointerException here rather than leaving a null field, which
    // keeps the non-null promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
