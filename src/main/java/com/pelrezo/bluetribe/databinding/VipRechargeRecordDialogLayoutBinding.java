/*
 * Inflates a dialog layout and wraps its RelativeLayout root and two children in one object with
 * typed fields. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id. If a child is missing, it throws a NullPointerException that names the first one it
 * can't find; otherwise it calls the private constructor. Callers then reach the views through the
 * public final fields and getRoot.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class VipRechargeRecordDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llContent;

  private VipRechargeRecordDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.ivClose = ivClose;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRechargeRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRechargeRecordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The view is added below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_recharge_record_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRechargeRecordDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llContent is the root view itself and is cast rather than looked up, because
      // findChildViewById searches only below the root. This cast and the one below throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      return new VipRechargeRecordDialogLayoutBinding((RelativeLayout) rootView, dialogLayout,
          ivClose, llContent);
    }
    // getResourceName gives the full name, for example "com.pelrezo.bluetribe:id/iv_close" when
    // the close icon is absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
