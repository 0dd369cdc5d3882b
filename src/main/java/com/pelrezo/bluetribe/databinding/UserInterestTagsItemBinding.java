/*
 * Binds the user_interest_tags_item layout: a RelativeLayout root, also exposed as llContent, and
 * one TextView found by id. bind throws when that TextView is absent.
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

/**
 * A view binding for resource layout file: user_interest_tags_item.xml
 *
 */
public final class UserInterestTagsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvContent;

  private UserInterestTagsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInterestTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInterestTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_interest_tags_item, parent, false);
    if (attachToParent) {
      // The root is added by hand after an unattached inflate, so bind gets the inflated root. A
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInterestTagsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before id is set. The only break comes after id is assigned, so the message always names
      // tv_content.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new UserInterestTagsItemBinding((RelativeLayout) rootView, llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
