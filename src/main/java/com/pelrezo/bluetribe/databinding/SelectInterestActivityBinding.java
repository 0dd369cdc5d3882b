/*
 * Binds the select_interest_activity layout: a RelativeLayout root holding a title image, two
 * title texts, a completion text button and a TagCloudView from the tagcloudlib library. bind is
 * the only path that builds an instance. Both inflate methods call it after inflating, and it
 * finds the five children in a fixed order before calling the private constructor.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.pelrezo.bluetribe.R;

public final class SelectInterestActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ImageView ivTitle;

  /**
   * bind only checks that a view with id tag_cloud exists and is a TagCloudView; nothing here sets
   * its content.
   */
  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitleHit;

  private SelectInterestActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeButton, @NonNull ImageView ivTitle, @NonNull TagCloudView tagCloud,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginTitleHit) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.ivTitle = ivTitle;
    this.tagCloud = tagCloud;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitleHit = tvLoginTitleHit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInterestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInterestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_interest_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInterestActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so at the break the variable holds exactly
      // the id that failed. For example, if complete_button is found but iv_title is not, the
      // thrown message names iv_title.
      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title_hit;
      TextView tvLoginTitleHit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleHit == null) {
        break missingId;
      }

      return new SelectInterestActivityBinding((RelativeLayout) rootView, completeButton, ivTitle,
          tagCloud, tvLoginTitle, tvLoginTitleHit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
