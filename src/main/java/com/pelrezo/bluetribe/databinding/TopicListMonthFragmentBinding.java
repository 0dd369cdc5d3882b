/*
 * Binds the topic_list_month_fragment view tree, whose root is a NestedScrollView, to three typed
 * fields: a LinearLayout, a RelativeLayout and a RecyclerView. inflate creates the tree and passes
 * its root to bind. bind resolves ll_data, rl_nodata and rv_list in that order and builds the
 * binding only if all three exist.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class TopicListMonthFragmentBinding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot; bind casts to this type, so a root of any other
   * class fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvList;

  private TopicListMonthFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llData, @NonNull RelativeLayout rlNodata,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llData = llData;
    this.rlNodata = rlNodata;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListMonthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListMonthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.topic_list_month_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListMonthFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_data is absent, id still holds R.id.ll_data when the block is left, so the message
      // names ll_data even if the other two views are missing as well.
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout rlNodata = ViewBindings.findChildViewById(rootView, id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only once all three views have been found; the root cast comes last.
      return new TopicListMonthFragmentBinding((NestedScrollView) rootView, llData, rlNodata,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
