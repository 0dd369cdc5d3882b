/*
 * Holds typed references to the views of the about_me_activity layout, so callers look each view
 * up once instead of on every use. Both inflate overloads build the view tree and pass its root to
 * bind; bind can also be called directly on a tree that already exists. bind only constructs an
 * instance after finding every required child, so each public field is non-null for any instance
 * that exists. If a child is missing, bind throws a NullPointerException that names its id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class AboutMeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvVersername;

  private AboutMeActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutIcon,
      @NonNull CustomActionBar cab, @NonNull TextView tvAppname, @NonNull TextView tvBottom,
      @NonNull TextView tvHit, @NonNull TextView tvVersername) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.cab = cab;
    this.tvAppname = tvAppname;
    this.tvBottom = tvBottom;
    this.tvHit = tvHit;
    this.tvVersername = tvVersername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's XML layout params against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false still lets the inflater build layout params for the root
    // from parent. Attaching happens separately below, so bind always gets the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.about_me_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the annotation, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.about_icon;
      // Assigning the generic result to an ImageView inserts a checked cast, so a view with this
      // id but of another type throws ClassCastException rather than breaking out.
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_versername;
      TextView tvVersername = ViewBindings.findChildViewById(rootView, id);
      if (tvVersername == null) {
        break missingId;
      }

      return new AboutMeActivityBinding((RelativeLayout) rootView, aboutIcon, cab, tvAppname,
          tvBottom, tvHit, tvVersername);
    }
    // Example: if about_icon and cab are found but tv_appname is absent, id still holds
    // R.id.tv_appname when the block is left. The message then ends with that id's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
