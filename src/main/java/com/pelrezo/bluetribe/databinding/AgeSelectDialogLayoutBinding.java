/*
 * Gives typed access to the age_select_dialog_layout views, with a RelativeLayout root that
 * contains a title row, two text buttons and a WheelViewNew. Both inflate overloads finish in
 * bind, which resolves four children by id and throws a NullPointerException naming the first
 * absent one. No lookup is done for llContent, because bind takes the root itself for that field.
 * As a result, llContent and getRoot() refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.timepicker.WheelViewNew;

public final class AgeSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as the project's WheelViewNew type, so the view with the wheelview id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final WheelViewNew wheelview;

  private AgeSelectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull RelativeLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull WheelViewNew wheelview) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root. Attaching is left to the step
    // below so that bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.age_select_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // No lookup and no break here, so this step can never cause a missing-id error. It can still
      // throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelview;
      // The assignment performs a checked cast to WheelViewNew. A view of another class with this
      // id throws ClassCastException instead of leaving the block.
      WheelViewNew wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContent.
      return new AgeSelectDialogLayoutBinding((RelativeLayout) rootView, dialogLayout, llContent,
          rlTitle, tvCancel, tvSure, wheelview);
    }
    // Example: when rl_title is found but tv_cancel is not, id equals R.id.tv_cancel here.
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
