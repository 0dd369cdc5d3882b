/*
 * Binds the share_point_item layout, whose LinearLayout root also serves as the contentLl field,
 * and the one child view share_point found under it. bind throws if that child is absent.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class SharePointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView sharePoint;

  private SharePointItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ImageView sharePoint) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.sharePoint = sharePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePointItemBinding bind(@NonNull View rootView) {
    // contentLl is the root itself, so contentLl and getRoot() return the same object. This cast
    // runs before any lookup and throws ClassCastException for a root of another type.
    LinearLayout contentLl = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only lookup; if it returns null, the break jumps to the error below with this id.
      id = R.id.share_point;
      ImageView sharePoint = ViewBindings.findChildViewById(rootView, id);
      if (sharePoint == null) {
        break missingId;
      }

      return new SharePointItemBinding((LinearLayout) rootView, contentLl, sharePoint);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
