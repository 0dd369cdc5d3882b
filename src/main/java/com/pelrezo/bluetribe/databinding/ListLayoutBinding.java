/*
 * Binds the list_layout layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, exposed as final fields. inflate always ends in bind. bind returns a binding
 * only after both children are found under the root; otherwise it throws with the resource name of
 * the missing ID. The root is reachable both through getRoot and as llSrf.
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

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSrf;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srfLayout;

  /**
   * The constructor is private, so instances are made only by bind, after every lookup has
   * succeeded.
   */
  private ListLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSrf,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srfLayout) {
    this.rootView = rootView;
    this.llSrf = llSrf;
    this.rvList = rvList;
    this.srfLayout = srfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attaching is done by the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // llSrf and rootView end up holding the same LinearLayout object.
    LinearLayout llSrf = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_list;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // breaks out to the error path.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      return new ListLayoutBinding((LinearLayout) rootView, llSrf, rvList, srfLayout);
    }
    // getResourceName turns the numeric ID into a "package:type/name" string. For example, a
    // missing srf_layout gives a message ending in "id/srf_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
