/*
 * Binds the views of the share_two_fragment layout, whose root is a RelativeLayout, to typed
 * fields. bind fetches five required views under the root in a fixed order and builds the binding
 * only if every one is found. inflate inflates the layout and then delegates to bind.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class ShareTwoFragmentBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other share layouts, this root must be a RelativeLayout,
   * which bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShareTwoTitle;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvScanQrAdd;

  @NonNull
  public final TextView tvShareTwoBottomHit;

  private ShareTwoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivShareTwoTitle, @NonNull TextView tvDec, @NonNull TextView tvScanQrAdd,
      @NonNull TextView tvShareTwoBottomHit) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivShareTwoTitle = ivShareTwoTitle;
    this.tvDec = tvDec;
    this.tvScanQrAdd = tvScanQrAdd;
    this.tvShareTwoBottomHit = tvShareTwoBottomHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent. Attaching, if requested, is
    // done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_two_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Throws ClassCastException if rootView
   * is not a RelativeLayout or a found view is not of the expected type.
   */
  @NonNull
  public static ShareTwoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share_two_title;
      ImageView ivShareTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_add;
      TextView tvScanQrAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrAdd == null) {
        break missingId;
      }

      // Last lookup: if the first four succeed but this one fails, id still holds
      // R.id.tv_share_two_bottom_hit when the break runs.
      id = R.id.tv_share_two_bottom_hit;
      TextView tvShareTwoBottomHit = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTwoBottomHit == null) {
        break missingId;
      }

      return new ShareTwoFragmentBinding((RelativeLayout) rootView, ivQr, ivShareTwoTitle, tvDec,
          tvScanQrAdd, tvShareTwoBottomHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
