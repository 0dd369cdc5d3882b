/*
 * Binds the chat_gpt_machine_item layout to seven typed fields, with the root LinearLayout
 * doubling as contentLl. The inflate overloads inflate the layout and call bind. bind casts the
 * root, then looks up six children in order: iv_left, ll_left, tv_bofang, tv_content,
 * tv_content_fanyi, tv_fanyi. It builds the binding only when all six are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ChatGptMachineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ImageView tvBofang;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentFanyi;

  @NonNull
  public final TextView tvFanyi;

  private ChatGptMachineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ImageView ivLeft, @NonNull LinearLayout llLeft,
      @NonNull ImageView tvBofang, @NonNull TextView tvContent, @NonNull TextView tvContentFanyi,
      @NonNull TextView tvFanyi) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.tvBofang = tvBofang;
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
  public static ChatGptMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGptMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root and not parent; addView then attaches
    // it, so a true attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.chat_gpt_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGptMachineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById only searches the root's
      // children; a non-LinearLayout root throws ClassCastException before any lookup.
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

      id = R.id.tv_bofang;
      ImageView tvBofang = ViewBindings.findChildViewById(rootView, id);
      if (tvBofang == null) {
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

      return new ChatGptMachineItemBinding((LinearLayout) rootView, contentLl, ivLeft, llLeft,
          tvBofang, tvContent, tvContentFanyi, tvFanyi);
    }
    // id still holds the failed lookup, e.g. tv_content_fanyi when the four views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
