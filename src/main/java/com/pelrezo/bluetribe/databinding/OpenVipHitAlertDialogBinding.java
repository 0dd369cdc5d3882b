/*
 * Binds the open_vip_hit_alert_dialog layout, whose root is a RelativeLayout. inflate builds it
 * and bind finds three required children by id before creating the binding. If any child is
 * missing, bind throws a NullPointerException naming the first absent id.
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

import com.pelrezo.bluetribe.R;

public final class OpenVipHitAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenNow;

  /**
   * A child found by id, separate from the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlOpenVipBg;

  @NonNull
  public final TextView tvTitle;

  private OpenVipHitAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenNow, @NonNull RelativeLayout rlOpenVipBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOpenNow = ivOpenNow;
    this.rlOpenVipBg = rlOpenVipBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipHitAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. Attaching by hand after
   * inflation keeps the returned view as the layout root.
   */
  @NonNull
  public static OpenVipHitAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_vip_hit_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_open_now, rl_open_vip_bg, tv_title and stop at the first miss. For
   * example, a missing tv_title is reported only after the other two are found.
   */
  @NonNull
  public static OpenVipHitAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_open_now;
      ImageView ivOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNow == null) {
        break missingId;
      }

      id = R.id.rl_open_vip_bg;
      RelativeLayout rlOpenVipBg = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenVipBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws a
      // ClassCastException after the three lookups succeed.
      return new OpenVipHitAlertDialogBinding((RelativeLayout) rootView, ivOpenNow, rlOpenVipBg,
          tvTitle);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
