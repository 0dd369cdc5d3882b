/*
 * Binds the views of the chat_gpt_activity layout to typed final fields, so callers get nine views
 * without calling findViewById themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and casts the root itself
 * for rlContent. It creates the instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class ChatGptActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackNew;

  /**
   * Holds a RecyclerView even though its prefix matches the ImageView fields; if a view of another
   * type has id iv_chat, bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView ivChat;

  @NonNull
  public final ImageView ivGj;

  @NonNull
  public final ImageView ivLuyin;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  private ChatGptActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackNew,
      @NonNull RecyclerView ivChat, @NonNull ImageView ivGj, @NonNull ImageView ivLuyin,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivBackNew = ivBackNew;
    this.ivChat = ivChat;
    this.ivGj = ivGj;
    this.ivLuyin = ivLuyin;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's LayoutParams and
    // returns the layout's own root instead of parent. Attaching is done below, and with
    // attachToParent true a null parent makes addView fail.
    View root = inflater.inflate(R.layout.chat_gpt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGptActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching. A break leaves the block with id set to the first
    // view not found: if iv_gj is absent, ivBackNew and ivChat are found and the message names
    // iv_gj.
    missingId: {
      id = R.id.iv_back_new;
      ImageView ivBackNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      RecyclerView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gj;
      ImageView ivGj = ViewBindings.findChildViewById(rootView, id);
      if (ivGj == null) {
        break missingId;
      }

      id = R.id.iv_luyin;
      ImageView ivLuyin = ViewBindings.findChildViewById(rootView, id);
      if (ivLuyin == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rl_content is the root itself. findChildViewById searches only the root's children, so the
      // root is cast instead; a root that is not a RelativeLayout throws ClassCastException here,
      // not the missing-view error.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new ChatGptActivityBinding((RelativeLayout) rootView, ivBackNew, ivChat, ivGj, ivLuyin,
          ivShare, llBottom, llContent, rlContent, rlTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
