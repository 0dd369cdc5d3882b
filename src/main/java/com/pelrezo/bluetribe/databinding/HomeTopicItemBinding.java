/*
 * Binds the views of the home_topic_item layout, whose root LinearLayout is itself one of the
 * exposed views. inflate builds the tree and passes its root to bind. bind finds each remaining
 * required view by id and fails with an exception naming the first one it cannot find. Otherwise
 * it returns a binding whose final fields point at those views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class HomeTopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Refers to the same object as rootView: the root is itself the content_ll view, so bind takes
   * it from the argument rather than searching for it.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvTitle;

  private HomeTopicItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout contentLl, @NonNull ImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvLevel, @NonNull TextView tvPopularity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.contentLl = contentLl;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvPopularity = tvPopularity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is this view. id is left at
      // R.id.cardview, which does not matter because nothing below can break before id is set
      // again.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeTopicItemBinding((LinearLayout) rootView, cardview, contentLl, ivImg,
          tvContent, tvLevel, tvPopularity, tvTitle);
    }
    // id still holds the lookup that failed, for example R.id.tv_level if every earlier view was
    // found, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
