/*
 * Binds the nodata_layout layout, whose RelativeLayout root also serves as noData. inflate builds
 * it and bind checks the two required TextViews by id, throwing a NullPointerException that names
 * the first one missing. The binding is created only when both are found.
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

public final class NodataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root object itself, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNodataContent;

  private NodataLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noData,
      @NonNull TextView tvNodata, @NonNull TextView tvNodataContent) {
    this.rootView = rootView;
    this.noData = noData;
    this.tvNodata = tvNodata;
    this.tvNodataContent = tvNodataContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException. No break comes before the first id assignment, so id is always set
      // when the error path reads it.
      RelativeLayout noData = (RelativeLayout) rootView;

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodata_content;
      TextView tvNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataContent == null) {
        break missingId;
      }

      return new NodataLayoutBinding((RelativeLayout) rootView, noData, tvNodata, tvNodataContent);
    }
    // id holds either tv_nodata or tv_nodata_content, whichever lookup returned null first;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
