/*
 * Binds the chat_hit_dialog_layout layout to eight typed fields. The root LinearLayout is exposed
 * as llContent, and rlContent is a separate child RelativeLayout. Both inflate overloads pass the
 * inflated root to bind. bind looks up iv_luyin and ll_bottom, casts the root, and then looks up
 * rl_content, tv_bofang, tv_change_one, tv_content and tv_hit. It throws a NullPointerException
 * naming the first missing id.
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

public final class ChatHitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLuyin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView tvBofang;

  @NonNull
  public final TextView tvChangeOne;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHit;

  private ChatHitDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLuyin,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull ImageView tvBofang,
      @NonNull TextView tvChangeOne, @NonNull TextView tvContent, @NonNull TextView tvHit) {
    this.rootView = rootView;
    this.ivLuyin = ivLuyin;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvBofang = tvBofang;
    this.tvChangeOne = tvChangeOne;
    this.tvContent = tvContent;
    this.tvHit = tvHit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root with LayoutParams taken from parent; the optional
    // addView attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.chat_hit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHitDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_luyin;
      ImageView ivLuyin = ViewBindings.findChildViewById(rootView, id);
      if (ivLuyin == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llContent is the root itself, so it is cast rather than found by findChildViewById, which
      // searches only children. The cast runs after two lookups, so a missing iv_luyin is reported
      // before a wrong root type would raise ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_bofang;
      ImageView tvBofang = ViewBindings.findChildViewById(rootView, id);
      if (tvBofang == null) {
        break missingId;
      }

      id = R.id.tv_change_one;
      TextView tvChangeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOne == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      return new ChatHitDialogLayoutBinding((LinearLayout) rootView, ivLuyin, llBottom, llContent,
          rlContent, tvBofang, tvChangeOne, tvContent, tvHit);
    }
    // id is the value of the failed step, e.g. tv_hit when all earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
