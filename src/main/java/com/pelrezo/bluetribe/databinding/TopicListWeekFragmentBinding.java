/*
 * Binds the topic_list_week_fragment layout to typed fields: a NestedScrollView root plus a
 * LinearLayout, a RelativeLayout and a RecyclerView found beneath it. Both inflate methods end in
 * bind, and bind can also be called on a view tree built elsewhere. It looks up every required
 * child by id and throws at the first one absent, so a returned binding holds only non-null views.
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

/**
 * A view binding for resource layout file: topic_list_week_fragment.xml
 *
 */
public final class TopicListWeekFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlNodata;

  @SuppressWarnings("unused")
  @NonNull
  public final RecyclerView rvList;

  private TopicListWeekFragmentBinding(@NonNull NestedScrollView rootView,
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
  public static TopicListWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach true it returns the parent
    // instead of the inflated root. The parent still supplies layout params, and the root is added
    // by hand below.
    View root = inflater.inflate(R.layout.topic_list_week_fragment, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the root stays in the parent. A null parent
      // with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListWeekFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that lookup. For example, with ll_data
    // found but rl_nodata absent, id is R.id.rl_nodata, rv_list is never searched, and the message
    // names rl_nodata.
    missingId: {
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

      // Throws ClassCastException if the root of the given tree is not a NestedScrollView, even
      // when all three children were found.
      return new TopicListWeekFragmentBinding((NestedScrollView) rootView, llData, rlNodata,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
