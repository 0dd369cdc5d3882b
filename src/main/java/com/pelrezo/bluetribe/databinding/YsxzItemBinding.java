/*
 * Inflates a layout whose LinearLayout root contains one required TextView and exposes both as
 * fields. bind casts the root and looks up the text view. If the text view is absent, bind throws
 * a NullPointerException naming its resource.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class YsxzItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLl is the same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView tvRole;

  private YsxzItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsxzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsxzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ysxz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsxzItemBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before tv_role is searched. tv_role is the only id that can reach the
      // missing-view exception.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new YsxzItemBinding((LinearLayout) rootView, contentLl, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
