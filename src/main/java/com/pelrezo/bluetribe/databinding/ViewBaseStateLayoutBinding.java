/*
 * Binds the view_base_state_layout views into a holder with typed fields for the root and five
 * children. inflate builds the tree and passes its root to bind, which checks the five children by
 * id in order and stops at the first one missing. The root is held twice, privately as root for
 * getRoot and publicly as rootView; both refer to the same RelativeLayout.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class ViewBaseStateLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final CustomActionBar titleBar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final LinearLayout viewProgress;

  private ViewBaseStateLayoutBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rootView, @NonNull TextView textLoading,
      @NonNull CustomActionBar titleBar, @NonNull FrameLayout viewContent,
      @NonNull LinearLayout viewProgress) {
    this.root = root;
    this.progress = progress;
    this.rootView = rootView;
    this.textLoading = textLoading;
    this.titleBar = titleBar;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBaseStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches the root itself;
      // a root of another class throws ClassCastException here, but only after progress was found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomActionBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      LinearLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The first and third arguments are the same root object.
      return new ViewBaseStateLayoutBinding((RelativeLayout) rootView, progress, rootView_,
          textLoading, titleBar, viewContent, viewProgress);
    }
    // Reached only through a break, when id still holds the child that was missing, so the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
