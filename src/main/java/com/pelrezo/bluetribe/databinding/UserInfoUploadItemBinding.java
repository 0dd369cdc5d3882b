/*
 * Binds the user_info_upload_item layout: a RelativeLayout root holding two ImageViews found by
 * id, with llImg pointing at the root itself. Both inflate methods end in bind, which throws with
 * the name of the first absent ImageView.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

/**
 * A view binding for resource layout file: user_info_upload_item.xml
 *
 */
public final class UserInfoUploadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOperation;

  /**
   * This is the same object as rootView, since bind assigns the cast root to it rather than
   * searching by id.
   */
  @NonNull
  public final RelativeLayout llImg;

  private UserInfoUploadItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivOperation, @NonNull RelativeLayout llImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivOperation = ivOperation;
    this.llImg = llImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_upload_item, parent, false);
    // The root is added after inflating without attach, so bind receives the root and not the
    // parent. If bind then throws, the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoUploadItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the last lookup, so if iv_img is found and iv_operation is not, the message names
    // iv_operation.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      // There is no lookup here, so this view can never be the one reported missing. A root that
      // is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout llImg = (RelativeLayout) rootView;

      return new UserInfoUploadItemBinding((RelativeLayout) rootView, ivImg, ivOperation, llImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
