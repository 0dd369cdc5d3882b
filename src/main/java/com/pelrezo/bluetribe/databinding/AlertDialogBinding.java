/*
 * Binds the alert_dialog layout, whose root is a LinearLayout holding four required TextViews, to
 * public final fields. The inflate overloads create the tree and pass its root to bind. bind
 * returns a fully populated instance or throws a NullPointerException naming the first missing id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvSure;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView msgTv,
      @NonNull TextView tvCancel, @NonNull TextView tvMessageDialog, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.msgTv = msgTv;
    this.tvCancel = tvCancel;
    this.tvMessageDialog = tvMessageDialog;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order msg_tv, tv_cancel, tv_message_dialog, tv_sure. Only the first
      // missing id in that order is reported.
      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog;
      TextView tvMessageDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all four TextViews were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AlertDialogBinding((LinearLayout) rootView, msgTv, tvCancel, tvMessageDialog,
          tvSure);
    }
    // Example: if only tv_sure is absent, the three earlier lookups pass and id holds R.id.tv_sure
    // when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
