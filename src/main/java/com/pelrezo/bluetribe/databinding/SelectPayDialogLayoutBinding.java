/*
 * Binds the select_pay_dialog_layout layout: a RelativeLayout root with an inner LinearLayout, a
 * RadioGroup with two RadioButtons, and five text views. inflate produces the tree and bind
 * resolves it. Nine children are looked up by id and one field is the root itself. Any missing
 * child stops the build, and the exception carries that child's resource name.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class SelectPayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private SelectPayDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull RelativeLayout llContent,
      @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb, @NonNull RadioGroup rgGroup,
      @NonNull TextView tvHit, @NonNull TextView tvPrice, @NonNull TextView tvPriceHit,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.llContent = llContent;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rgGroup = rgGroup;
    this.tvHit = tvHit;
    this.tvPrice = tvPrice;
    this.tvPriceHit = tvPriceHit;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing dialogLayout is reported before a wrongly typed
      // root is detected, while any later missing id is reported only after the cast has passed.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // The two buttons and the group are looked up independently; bind does not check that the
      // buttons sit inside rg_group.
      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // From here on the lookups are plain TextViews in alphabetical id order, and the first
      // absent one is the one named in the error.
      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hit;
      TextView tvPriceHit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContent.
      return new SelectPayDialogLayoutBinding((RelativeLayout) rootView, dialogLayout, llContent,
          rbWx, rbZfb, rgGroup, tvHit, tvPrice, tvPriceHit, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
