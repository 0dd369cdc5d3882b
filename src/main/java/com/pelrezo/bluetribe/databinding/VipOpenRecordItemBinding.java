/*
 * Binds the vip_open_record_item layout, a LinearLayout root with one ImageView and four TextView
 * children, into a holder with typed fields. bind reuses the root as contentLl and finds the other
 * five views by id, throwing at the first one missing; inflate builds the tree and defers to bind.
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

public final class VipOpenRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private VipOpenRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ImageView ivType, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipOpenRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipOpenRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_open_record_item, parent, false);
    // parent must be non-null when attachToParent is true; it was also passed to inflate, so the
    // root gets that parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipOpenRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every child exists; id is still unassigned here, which compiles because no break
      // comes before the first assignment.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds the block can end only through the return.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VipOpenRecordItemBinding((LinearLayout) rootView, contentLl, ivType, tvContent,
          tvDate, tvPrice, tvTitle);
    }
    // Reached only by a break, when id holds the first child, in lookup order, that was found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
