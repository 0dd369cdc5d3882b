/*
 * Binds the topic_list_item view tree, a LinearLayout root holding two ImageViews, a
 * RelativeLayout and three TextViews, to typed fields for a single row. inflate builds the tree
 * and hands its root to bind. bind resolves the six ids in order and throws an exception naming
 * the first one it cannot find. The private constructor only ever receives views that have all
 * been resolved.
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

public final class TopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final RelativeLayout llNumber;

  @NonNull
  public final TextView tvInvitaNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private TopicListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView ivNumber, @NonNull RelativeLayout llNumber, @NonNull TextView tvInvitaNum,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivNumber = ivNumber;
    this.llNumber = llNumber;
    this.tvInvitaNum = tvInvitaNum;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the row gets layout params sized for that
    // parent while adding it is left to the caller.
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, so the constructor call is skipped and the
    // exception below names the id held at that moment.
    missingId: {
      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      RelativeLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_invita_num;
      TextView tvInvitaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitaNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups, so a root of another type
      // throws ClassCastException here.
      return new TopicListItemBinding((LinearLayout) rootView, civAvatar, ivNumber, llNumber,
          tvInvitaNum, tvName, tvNumber);
    }
    // If civ_avatar is absent, id still holds R.id.civ_avatar, so the message names it, whether or
    // not the other five views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
