/*
 * Gives typed access to the views of the level_test_translate_item layout: a RelativeLayout root
 * and two TextViews inside it. Both inflate methods end in bind. bind checks every required child
 * before it builds the object, so an instance exists only when all its views were found. The root
 * is exposed twice, through getRoot and as llImg.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class LevelTestTranslateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LevelTestTranslateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llImg, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llImg = llImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelTestTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelTestTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. Attaching is left to addView below, so when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.level_test_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelTestTranslateItemBinding bind(@NonNull View rootView) {
    // llImg is the root itself, taken by a cast. A root that is not a RelativeLayout fails here
    // with ClassCastException before any child lookup runs.
    RelativeLayout llImg = (RelativeLayout) rootView;

    // id always holds the ID just tried, so a break leaves it on the failing view. For example,
    // with tv_content present and tv_title absent, id is R.id.tv_title when the error below is
    // built.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LevelTestTranslateItemBinding((RelativeLayout) rootView, llImg, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
