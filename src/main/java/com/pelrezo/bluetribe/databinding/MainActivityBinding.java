/*
 * Binds the main_activity layout: a RelativeLayout root holding a FrameLayout and a RelativeLayout
 * with ID rg. inflate always ends in bind. bind finds frame_layout, then rg, among the root's
 * descendants, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * rg is found among the root's descendants, so it is a different object from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rg;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout rg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rg = rg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Inflation never attaches the root. When attachToParent is true, the parent must be non-null
    // for this addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frame_layout is checked first, so if both children are missing, the message names
      // frame_layout.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      RelativeLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new MainActivityBinding((RelativeLayout) rootView, frameLayout, rg);
    }
    // getResourceName gives a "package:type/name" string, so the message names the layout ID
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
