/*
 * Binds the hot_topic_fragment layout: a LinearLayout root under which the layout must provide a
 * ClassicsHeader, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes its
 * root to bind. bind looks the three views up in a fixed order and either returns a binding
 * holding them or throws with the name of the first missing id.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public final class HotTopicFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsheader;

  @NonNull
  public final RecyclerView rvHotTopic;

  /**
   * Typed as SmartRefreshLayout, so the view under srf_layout must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srfLayout;

  private HotTopicFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsheader, @NonNull RecyclerView rvHotTopic,
      @NonNull SmartRefreshLayout srfLayout) {
    this.rootView = rootView;
    this.classicsheader = classicsheader;
    this.rvHotTopic = rvHotTopic;
    this.srfLayout = srfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached so bind receives it rather than the parent;
    // attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_topic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTopicFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup so that, on break, id names the view just found
    // missing; an absent rv_hot_topic leaves id at R.id.rv_hot_topic and the exception reports it.
    missingId: {
      id = R.id.classicsheader;
      ClassicsHeader classicsheader = ViewBindings.findChildViewById(rootView, id);
      if (classicsheader == null) {
        break missingId;
      }

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a LinearLayout; any other type
      // fails here with a ClassCastException.
      return new HotTopicFragmentBinding((LinearLayout) rootView, classicsheader, rvHotTopic,
          srfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
