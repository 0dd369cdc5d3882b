/*
 * Binds the banner_item layout's single required XBanner to a final field under a LinearLayout
 * root. Because there is only one child, bind checks it directly without the labeled block. It
 * throws a NullPointerException naming R.id.banner when the banner is missing.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.pelrezo.bluetribe.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not parent, reaches bind. Attaching is done
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Assigning the result to XBanner inserts a checked cast, so a view of another class under
    // this id throws ClassCastException.
    XBanner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      // Only R.id.banner can be reported here, since it is the one required child.
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout.
    return new BannerItemBinding((LinearLayout) rootView, banner);
  }
}
