/*
 * Binds the my_activity_level_dialog_layout layout. Its RelativeLayout root is exposed both
 * through getRoot and as llContent, and a LinearLayout and two TextViews are found among its
 * descendants. inflate ends in bind, which checks dialogLayout, tv_title and
 * tv_week_activity_level in that order. bind returns a binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first one that is absent.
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

public final class MyActivityLevelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  /**
   * llContent and rootView hold the same object, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekActivityLevel;

  private MyActivityLevelDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull RelativeLayout llContent,
      @NonNull TextView tvTitle, @NonNull TextView tvWeekActivityLevel) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvWeekActivityLevel = tvWeekActivityLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityLevelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityLevelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_level_dialog_layout, parent, false);
    // The inflate call above never attaches. With attachToParent true, a null parent makes this
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityLevelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogLayout;
      // dialogLayout is searched for first. If it is missing, the error is thrown before the root
      // cast below is reached.
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A root that is not a RelativeLayout throws
      // ClassCastException here only if dialogLayout was found; otherwise the missing-view error
      // comes first.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_activity_level;
      TextView tvWeekActivityLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekActivityLevel == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast above already succeeded on
      // the same object.
      return new MyActivityLevelDialogLayoutBinding((RelativeLayout) rootView, dialogLayout,
          llContent, tvTitle, tvWeekActivityLevel);
    }
    // For example, if tv_title is absent, id was last set to R.id.tv_title and the message ends
    // with "id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
