/*
 * Binds the views of the share_three_fragment layout to typed fields. inflate produces the layout
 * root and passes it to bind. bind fetches seven required views under that root in order, from
 * iv_banner to tv_share, and calls the private constructor only when none is missing; the first
 * missing one is named in a NullPointerException.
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

public final class ShareThreeFragmentBinding implements ViewBinding {
  /**
   * Root view; bind requires a LinearLayout here and fails with ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final RelativeLayout rlUserrBg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScanQrAdd;

  @NonNull
  public final TextView tvShare;

  private ShareThreeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivQr, @NonNull ImageView ivUserPic, @NonNull RelativeLayout rlUserrBg,
      @NonNull TextView tvNickname, @NonNull TextView tvScanQrAdd, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivQr = ivQr;
    this.ivUserPic = ivUserPic;
    this.rlUserrBg = rlUserrBg;
    this.tvNickname = tvNickname;
    this.tvScanQrAdd = tvScanQrAdd;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned and not parent. A parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.share_three_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareThreeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. With both iv_banner and iv_qr
      // absent, only iv_banner is reported.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.rl_userr_bg;
      RelativeLayout rlUserrBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserrBg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_add;
      TextView tvScanQrAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrAdd == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view, so no field ends up null.
      return new ShareThreeFragmentBinding((LinearLayout) rootView, ivBanner, ivQr, ivUserPic,
          rlUserrBg, tvNickname, tvScanQrAdd, tvShare);
    }
    // Resolves the failing id to its full resource name for the exception message. An id unknown
    // to these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
