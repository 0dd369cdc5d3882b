/*
 * Binds the vip_dialog_recycle_item layout into a holder with eight typed fields, one of them the
 * root. bind takes the root as llContent without a lookup, then finds six children in a fixed
 * order and leaves the block at the first null so that the missing id is reported. The
 * three-argument inflate lets a caller pass the eventual parent for layout params while deciding
 * itself whether to attach.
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

public final class VipDialogRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot returns, since bind passes the root for both,
   * so any change made through it shows on the root.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipSaleprice;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipUnit;

  private VipDialogRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvVipDate, @NonNull TextView tvVipPrice,
      @NonNull TextView tvVipSaleprice, @NonNull TextView tvVipTitle, @NonNull TextView tvVipUnit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlPrice = rlPrice;
    this.rlVip = rlVip;
    this.tvVipDate = tvVipDate;
    this.tvVipPrice = tvVipPrice;
    this.tvVipSaleprice = tvVipSaleprice;
    this.tvVipTitle = tvVipTitle;
    this.tvVipUnit = tvVipUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_dialog_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, because findChildViewById only searches below the root; a
      // root of another class throws ClassCastException before any lookup runs. id is not yet
      // assigned, which Java allows only because no break comes before the first lookup sets it.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // Lookups run in this order, so with rl_price and rl_vip both missing only rl_price is named
      // in the exception.
      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_saleprice;
      TextView tvVipSaleprice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSaleprice == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_unit;
      TextView tvVipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnit == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup's null case left the block.
      return new VipDialogRecycleItemBinding((RelativeLayout) rootView, llContent, rlPrice, rlVip,
          tvVipDate, tvVipPrice, tvVipSaleprice, tvVipTitle, tvVipUnit);
    }
    // Reached only through a break; the name comes from the root's Resources, e.g. a name ending
    // in id/tv_vip_unit when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
