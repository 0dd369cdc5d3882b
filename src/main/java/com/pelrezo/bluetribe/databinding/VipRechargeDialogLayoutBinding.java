/*
 * Binds the vip_recharge_dialog_layout views into a holder with seven typed fields: a
 * RecyclerView, four TextViews, a LinearLayout and the root again as llContent. bind finds six
 * children by id in a fixed order and, between the second and third lookups, takes the root itself
 * by cast. A missing child ends the labeled block and produces an exception naming its id;
 * otherwise the constructor receives every reference non-null.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class VipRechargeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byOrder;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * The root itself, not a child; bind passes the same RelativeLayout here and as the private
   * rootView.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvOpenPri;

  @NonNull
  public final TextView tvVipOpeningRecord;

  private VipRechargeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView byOrder, @NonNull LinearLayout dialogLayout,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerVip,
      @NonNull TextView tvAllPrice, @NonNull TextView tvOpenPri,
      @NonNull TextView tvVipOpeningRecord) {
    this.rootView = rootView;
    this.byOrder = byOrder;
    this.dialogLayout = dialogLayout;
    this.llContent = llContent;
    this.recyclerVip = recyclerVip;
    this.tvAllPrice = tvAllPrice;
    this.tvOpenPri = tvOpenPri;
    this.tvVipOpeningRecord = tvVipOpeningRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRechargeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_recharge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRechargeDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.by_order;
      TextView byOrder = ViewBindings.findChildViewById(rootView, id);
      if (byOrder == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong class throws ClassCastException only
      // if by_order and dialogLayout were both found; if either is missing, the missing-id
      // exception comes first.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // bind only finds the RecyclerView; nothing here sets an adapter or a layout manager on it.
      id = R.id.recycler_vip;
      RecyclerView recyclerVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVip == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_pri;
      TextView tvOpenPri = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPri == null) {
        break missingId;
      }

      id = R.id.tv_vip_opening_record;
      TextView tvVipOpeningRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpeningRecord == null) {
        break missingId;
      }

      // The root object is passed twice, first as the private root and then as llContent.
      return new VipRechargeDialogLayoutBinding((RelativeLayout) rootView, byOrder, dialogLayout,
          llContent, recyclerVip, tvAllPrice, tvOpenPri, tvVipOpeningRecord);
    }
    // id holds the first id in lookup order whose child was absent, e.g. tv_open_pri when that is
    // the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
