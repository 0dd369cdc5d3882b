/*
 * Binds the no_login layout. inflate builds it and bind finds four required children by id, then
 * pairs them with the RelativeLayout root. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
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

public final class NoLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final ImageView nodetaImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The same object as the root, not a child, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout viewNoLogin;

  private NoLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView goLogin,
      @NonNull ImageView nodetaImg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull RelativeLayout viewNoLogin) {
    this.rootView = rootView;
    this.goLogin = goLogin;
    this.nodetaImg = nodetaImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewNoLogin = viewNoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static NoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_login;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.nodeta_img;
      ImageView nodetaImg = ViewBindings.findChildViewById(rootView, id);
      if (nodetaImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // No lookup is made for this view because the root itself is used, so it can never reach the
      // missing-id path. A root that is not a RelativeLayout fails here with a ClassCastException,
      // after the four child lookups.
      RelativeLayout viewNoLogin = (RelativeLayout) rootView;

      return new NoLoginBinding((RelativeLayout) rootView, goLogin, nodetaImg, tv1, tv2,
          viewNoLogin);
    }
    // Example: with tv1 absent, go_login and nodeta_img pass and id holds R.id.tv1, so the message
    // names tv1 and tv2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
