/*
 * Binds the account_cancel_activity layout, a LinearLayout root with seventeen required children,
 * to final public fields. Those children include a CustomActionBar, an EditText, a CheckBox, a
 * plain View and a VerificationCodeView from an outside library. The two inflate overloads create
 * the tree and hand its root to bind. bind resolves the children in a fixed order and constructs
 * the binding only once all are present. Callers therefore read any field without null checks,
 * while a layout missing one of these ids fails at bind time with a NullPointerException naming
 * it.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class AccountCancelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CheckBox isCheck;

  /**
   * Typed only as View, so this lookup accepts any view class that carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * The declared type is RelativeLayout, and bind assigns the lookup to that type. If the layout
   * gives this id to a different view class, a ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout llCancelHit;

  @NonNull
  public final TextView tvCancelHit;

  @NonNull
  public final TextView tvCancelHit2;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneend;

  /**
   * The library type VerificationCodeView is required here. A plain TextView with this id would
   * fail the cast inside bind.
   */
  @NonNull
  public final VerificationCodeView tvPhonemiddle;

  @NonNull
  public final TextView tvPhonestar;

  private AccountCancelActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar cab,
      @NonNull EditText etCode, @NonNull TextView getCode, @NonNull TextView hintTv,
      @NonNull CheckBox isCheck, @NonNull View line, @NonNull LinearLayout llCancel,
      @NonNull RelativeLayout llCancelHit, @NonNull TextView tvCancelHit,
      @NonNull TextView tvCancelHit2, @NonNull TextView tvCancelTitle,
      @NonNull TextView tvCancellation, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneend, @NonNull VerificationCodeView tvPhonemiddle,
      @NonNull TextView tvPhonestar) {
    this.rootView = rootView;
    this.cab = cab;
    this.etCode = etCode;
    this.getCode = getCode;
    this.hintTv = hintTv;
    this.isCheck = isCheck;
    this.line = line;
    this.llCancel = llCancel;
    this.llCancelHit = llCancelHit;
    this.tvCancelHit = tvCancelHit;
    this.tvCancelHit2 = tvCancelHit2;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCancellation = tvCancellation;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneend = tvPhoneend;
    this.tvPhonemiddle = tvPhonemiddle;
    this.tvPhonestar = tvPhonestar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on, because an attaching inflate returns parent
    // instead of the layout root, which would make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.account_cancel_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCancelActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order below decides which id is reported. When several children are missing,
      // only the first one in this sequence appears in the exception.
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.isCheck;
      CheckBox isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel_hit;
      RelativeLayout llCancelHit = ViewBindings.findChildViewById(rootView, id);
      if (llCancelHit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_hit;
      TextView tvCancelHit = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHit == null) {
        break missingId;
      }

      id = R.id.tv_cancel_hit2;
      TextView tvCancelHit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHit2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phoneend;
      TextView tvPhoneend = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneend == null) {
        break missingId;
      }

      id = R.id.tv_phonemiddle;
      // The generic lookup is checked against VerificationCodeView when assigned, so a wrong view
      // type surfaces as ClassCastException, not as a missing id.
      VerificationCodeView tvPhonemiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonemiddle == null) {
        break missingId;
      }

      id = R.id.tv_phonestar;
      TextView tvPhonestar = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonestar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new AccountCancelActivityBinding((LinearLayout) rootView, cab, etCode, getCode,
          hintTv, isCheck, line, llCancel, llCancelHit, tvCancelHit, tvCancelHit2, tvCancelTitle,
          tvCancellation, tvNext, tvPhone, tvPhoneend, tvPhonemiddle, tvPhonestar);
    }
    // Example: if et_code is missing, the block is left right after the cab lookup with id equal
    // to R.id.et_code. The thrown message is then the fixed prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
