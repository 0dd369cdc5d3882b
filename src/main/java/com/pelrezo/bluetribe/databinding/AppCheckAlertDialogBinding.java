/*
 * Exposes the views of the app_check_alert_dialog layout through typed final fields: an ImageView,
 * a RelativeLayout and four TextViews under a LinearLayout root. Each inflate overload builds the
 * tree and defers to bind, which can also wrap an existing tree. bind finds the six children in a
 * set order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class AppCheckAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout found by id beneath the root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private AppCheckAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCheckAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCheckAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the returned view is the layout root. The parent
    // argument only shapes that root's layout params.
    View root = inflater.inflate(R.layout.app_check_alert_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCheckAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each assignment below checks the found view against the declared type. A view of the wrong
      // class under one of these ids throws ClassCastException rather than the missing-view error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // Expected as a RelativeLayout. The lookup searches the views under rootView, so this id
      // must belong to a descendant.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new AppCheckAlertDialogBinding((LinearLayout) rootView, ivClose, rlContent, tvMsg,
          tvTitle, tvUpdate, tvVersion);
    }
    // Example: if iv_close and rl_content exist but tv_msg does not, id is R.id.tv_msg here and
    // the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
