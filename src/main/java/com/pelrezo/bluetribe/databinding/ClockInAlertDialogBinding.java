/*
 * Binds the clock_in_alert_dialog layout, whose root is a LinearLayout, to five typed child
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * iv_guanbi, iv_title, tv_confirm, tv_msg and tv_title by id in that order. It casts the root when
 * building the result, and throws a NullPointerException naming the first id it cannot find.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class ClockInAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuanbi;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private ClockInAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuanbi,
      @NonNull ImageView ivTitle, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGuanbi = ivGuanbi;
    this.ivTitle = ivTitle;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root with parent used for LayoutParams; addView attaches it when
    // asked and fails on a null parent.
    View root = inflater.inflate(R.layout.clock_in_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break leaves id on the first absent view; if
    // only tv_msg is missing, the message names tv_msg.
    missingId: {
      id = R.id.iv_guanbi;
      ImageView ivGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanbi == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all five lookups; a non-LinearLayout root throws ClassCastException
      // only when every child exists.
      return new ClockInAlertDialogBinding((LinearLayout) rootView, ivGuanbi, ivTitle, tvConfirm,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
