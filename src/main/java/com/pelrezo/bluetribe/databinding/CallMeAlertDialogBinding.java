/*
 * Binds the call_me_alert_dialog layout, which has a RelativeLayout root, two plain Views, two
 * inner RelativeLayouts and three TextViews, to final public fields. The inflate overloads create
 * the tree and pass its root to bind. bind looks up each required child in a fixed order and takes
 * the root itself as rlContent, so rlContent and getRoot() are the same object. It throws a
 * NullPointerException that names the first id it cannot find.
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

public final class CallMeAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the line id satisfies this lookup. The same
   * holds for line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * The same object as rootView, because bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private CallMeAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlView,
      @NonNull RelativeLayout rlView2, @NonNull TextView tvCancle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.rlContent = rlContent;
    this.rlView = rlView;
    this.rlView2 = rlView2;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallMeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallMeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the layout root, which bind needs. The
    // parent, if any, still provides the root's layout params.
    View root = inflater.inflate(R.layout.call_me_alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallMeAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. When several ids are missing, the
      // earliest in this sequence is named.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // No lookup and no break, so this step cannot produce the missing-view error. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rl_view2;
      RelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as rlContent. This is reached only after all six
      // id lookups succeed.
      return new CallMeAlertDialogBinding((RelativeLayout) rootView, line, line2, rlContent, rlView,
          rlView2, tvCancle, tvTitle, tvTitle2);
    }
    // Example: if line, line2 and rl_view exist but rl_view2 does not, id holds R.id.rl_view2
    // here. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
