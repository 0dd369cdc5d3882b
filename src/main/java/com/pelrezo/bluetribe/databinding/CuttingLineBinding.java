/*
 * Wraps the cutting_line layout, whose root view is itself the only bound view, so both fields
 * point at the same object.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrezo.bluetribe.R;

public final class CuttingLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cuttingLine;

  private CuttingLineBinding(@NonNull View rootView, @NonNull View cuttingLine) {
    this.rootView = rootView;
    this.cuttingLine = cuttingLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CuttingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuttingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflating so that bind receives the new root rather than parent,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cutting_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuttingLineBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would fail on a null root
    // before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View cuttingLine = rootView;

    return new CuttingLineBinding(rootView, cuttingLine);
  }
}
