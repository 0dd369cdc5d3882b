/*
 * Binds the select_interest_item layout: a LinearLayout root with a small point view and a title
 * text. inflate creates the tree and bind wires it up, throwing with the missing id's resource
 * name if either child is absent.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class SelectInterestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout contentLl;

  /**
   * Declared as plain View, so any widget type with id tv_point is accepted.
   */
  @NonNull
  public final View tvPoint;

  @NonNull
  public final TextView tvTitle;

  private SelectInterestItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull View tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInterestItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root must be a LinearLayout. This cast runs first, so a different root type throws
      // ClassCastException before any id is checked.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.tv_point;
      View tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectInterestItemBinding((LinearLayout) rootView, contentLl, tvPoint, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
