/*
 * Binds the my_activity_level_item layout: a RelativeLayout root, also exposed as contentLl, with
 * three TextViews among its descendants. Both inflate methods end in bind. bind casts the root
 * first, then looks up tv_activity, tv_date and tv_title in that order. It builds the binding only
 * when all three TextViews are found; otherwise it throws a NullPointerException naming the first
 * missing one.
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

public final class MyActivityLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * contentLl is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private MyActivityLevelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLl, @NonNull TextView tvActivity, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvActivity = tvActivity;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_level_item, parent, false);
    // The root is inflated unattached and added here by hand. A null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityLevelItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when child views are also missing.
    RelativeLayout contentLl = (RelativeLayout) rootView;

    // id keeps the ID of the lookup in progress. If tv_activity is found but tv_date is not, id
    // stays at R.id.tv_date and tv_title is never searched.
    int id;
    missingId: {
      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; no field of the new binding is null.
      return new MyActivityLevelItemBinding((RelativeLayout) rootView, contentLl, tvActivity,
          tvDate, tvTitle);
    }
    // The integer ID is turned into its "package:type/name" resource name so that the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
