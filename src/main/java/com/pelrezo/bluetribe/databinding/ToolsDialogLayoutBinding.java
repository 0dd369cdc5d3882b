/*
 * Binds the tools_dialog_layout view tree to typed fields, so callers reach its close icon, four
 * RangeSeekBar sliders with their paired TextViews, a RecyclerView and the title views without
 * calling findViewById themselves. Both inflate methods create the tree and pass its root to bind.
 * bind looks up each required id in a fixed order and calls the private constructor only when
 * every lookup has found a view. The root must be a RelativeLayout, and it fills both rootView and
 * llContent, so those two fields hold the same object.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.pelrezo.bluetribe.R;

public final class ToolsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not looked up by id: bind fills this with the root view itself, so anything done to it applies
   * to the whole dialog layout.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RangeSeekBar rbChnd;

  @NonNull
  public final RangeSeekBar rbJzcd;

  @NonNull
  public final RangeSeekBar rbYskm;

  @NonNull
  public final RangeSeekBar rbZhdx;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlTools;

  @NonNull
  public final RecyclerView rvYsxz;

  @NonNull
  public final TextView tvChnd;

  @NonNull
  public final TextView tvChndHit;

  @NonNull
  public final TextView tvJzcd;

  @NonNull
  public final TextView tvJzcdHit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYskm;

  @NonNull
  public final TextView tvYskmHit;

  @NonNull
  public final TextView tvZhdx;

  @NonNull
  public final TextView tvZhdxHit;

  @NonNull
  public final View viewTitle;

  private ToolsDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llContent, @NonNull RangeSeekBar rbChnd, @NonNull RangeSeekBar rbJzcd,
      @NonNull RangeSeekBar rbYskm, @NonNull RangeSeekBar rbZhdx, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout rlTools, @NonNull RecyclerView rvYsxz, @NonNull TextView tvChnd,
      @NonNull TextView tvChndHit, @NonNull TextView tvJzcd, @NonNull TextView tvJzcdHit,
      @NonNull TextView tvTitle, @NonNull TextView tvYskm, @NonNull TextView tvYskmHit,
      @NonNull TextView tvZhdx, @NonNull TextView tvZhdxHit, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rbChnd = rbChnd;
    this.rbJzcd = rbJzcd;
    this.rbYskm = rbYskm;
    this.rbZhdx = rbZhdx;
    this.rlTitle = rlTitle;
    this.rlTools = rlTools;
    this.rvYsxz = rvYsxz;
    this.tvChnd = tvChnd;
    this.tvChndHit = tvChndHit;
    this.tvJzcd = tvJzcd;
    this.tvJzcdHit = tvJzcdHit;
    this.tvTitle = tvTitle;
    this.tvYskm = tvYskm;
    this.tvYskmHit = tvYskmHit;
    this.tvZhdx = tvZhdx;
    this.tvZhdxHit = tvZhdxHit;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while the attach step stays here; with a null parent no params are generated.
    View root = inflater.inflate(R.layout.tools_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Any missing view breaks out of this labelled block to the exception below; the return inside
    // is reached only when every lookup has found a view.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById returns whatever generic type the caller asks for, so a view with this
      // id but of another class fails here with ClassCastException instead of returning null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root that is not a RelativeLayout
      // throws ClassCastException before any later id is checked.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.rb_chnd;
      RangeSeekBar rbChnd = ViewBindings.findChildViewById(rootView, id);
      if (rbChnd == null) {
        break missingId;
      }

      id = R.id.rb_jzcd;
      RangeSeekBar rbJzcd = ViewBindings.findChildViewById(rootView, id);
      if (rbJzcd == null) {
        break missingId;
      }

      id = R.id.rb_yskm;
      RangeSeekBar rbYskm = ViewBindings.findChildViewById(rootView, id);
      if (rbYskm == null) {
        break missingId;
      }

      id = R.id.rb_zhdx;
      RangeSeekBar rbZhdx = ViewBindings.findChildViewById(rootView, id);
      if (rbZhdx == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tools;
      LinearLayout rlTools = ViewBindings.findChildViewById(rootView, id);
      if (rlTools == null) {
        break missingId;
      }

      id = R.id.rv_ysxz;
      RecyclerView rvYsxz = ViewBindings.findChildViewById(rootView, id);
      if (rvYsxz == null) {
        break missingId;
      }

      id = R.id.tv_chnd;
      TextView tvChnd = ViewBindings.findChildViewById(rootView, id);
      if (tvChnd == null) {
        break missingId;
      }

      id = R.id.tv_chnd_hit;
      TextView tvChndHit = ViewBindings.findChildViewById(rootView, id);
      if (tvChndHit == null) {
        break missingId;
      }

      id = R.id.tv_jzcd;
      TextView tvJzcd = ViewBindings.findChildViewById(rootView, id);
      if (tvJzcd == null) {
        break missingId;
      }

      id = R.id.tv_jzcd_hit;
      TextView tvJzcdHit = ViewBindings.findChildViewById(rootView, id);
      if (tvJzcdHit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yskm;
      TextView tvYskm = ViewBindings.findChildViewById(rootView, id);
      if (tvYskm == null) {
        break missingId;
      }

      id = R.id.tv_yskm_hit;
      TextView tvYskmHit = ViewBindings.findChildViewById(rootView, id);
      if (tvYskmHit == null) {
        break missingId;
      }

      id = R.id.tv_zhdx;
      TextView tvZhdx = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdx == null) {
        break missingId;
      }

      id = R.id.tv_zhdx_hit;
      TextView tvZhdxHit = ViewBindings.findChildViewById(rootView, id);
      if (tvZhdxHit == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ToolsDialogLayoutBinding((RelativeLayout) rootView, ivClose, llContent, rbChnd,
          rbJzcd, rbYskm, rbZhdx, rlTitle, rlTools, rvYsxz, tvChnd, tvChndHit, tvJzcd, tvJzcdHit,
          tvTitle, tvYskm, tvYskmHit, tvZhdx, tvZhdxHit, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if rb_chnd is the first view not found, the message names rb_chnd.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
