/*
 * Binds the chat_gpt_user_item layout to six typed fields, with the root LinearLayout also exposed
 * as contentLl. It follows the same scheme as the machine item binding but reads iv_right and
 * ll_right and has no tv_bofang. The inflate overloads pass the new root to bind. bind casts the
 * root and then looks up five children in order, throwing a NullPointerException for the first one
 * missing.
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

public final class ChatGptUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentFanyi;

  @NonNull
  public final TextView tvFanyi;

  private ChatGptUserItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView ivRight, @NonNull LinearLayout llRight, @NonNull TextView tvContent,
      @NonNull TextView tvContentFanyi, @NonNull TextView tvFanyi) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvContentFanyi = tvContentFanyi;
    this.tvFanyi = tvFanyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGptUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGptUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root and use parent only for LayoutParams;
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_gpt_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGptUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first because findChildViewById skips the root; a root of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_fanyi;
      TextView tvContentFanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFanyi == null) {
        break missingId;
      }

      id = R.id.tv_fanyi;
      TextView tvFanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFanyi == null) {
        break missingId;
      }

      return new ChatGptUserItemBinding((LinearLayout) rootView, contentLl, ivRight, llRight,
          tvContent, tvContentFanyi, tvFanyi);
    }
    // id names the first view not found, e.g. ll_right when iv_right exists but ll_right does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
