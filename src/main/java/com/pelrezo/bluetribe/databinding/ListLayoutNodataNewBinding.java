/*
 * Binds the list_layout_nodata_new layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout. inflate always hands the inflated root to bind. bind looks up rv_list, then
 * srf_layout, and throws a NullPointerException naming the first one that is absent. Unlike the
 * fields, the root has no public field and is reached only through getRoot.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public final class ListLayoutNodataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  private ListLayoutNodataNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutNodataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutNodataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_layout_nodata_new, parent, false);
    // Inflation above never attaches the root. With attachToParent true and a null parent, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutNodataNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      // Lookup order matters only for the error: if both views are missing, the message names
      // rv_list, because the block is left at the first failure.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing view is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new ListLayoutNodataNewBinding((LinearLayout) rootView, rvList, srfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
