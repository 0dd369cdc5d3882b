/*
 * Binds the chat_gpt_hit_item layout, whose root is a LinearLayout, to four typed fields. The
 * inflate overloads create the root and hand it to bind. bind uses the root as contentLl and looks
 * up three children by id, throwing a NullPointerException that names the first one it cannot
 * find.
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

public final class ChatGptHitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvContent;

  private ChatGptHitItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llLeft, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGptHitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGptHitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result; parent only supplies LayoutParams. Attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_gpt_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGptHitItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLl is the root, taken by cast before any lookup because findChildViewById searches
      // only children; a root of another type throws ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ChatGptHitItemBinding((LinearLayout) rootView, contentLl, ivLeft, llLeft,
          tvContent);
    }
    // id holds the id that failed, for example tv_content when iv_left and ll_left were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
