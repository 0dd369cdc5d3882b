/*
 * Binds the user_nickname_activity layout: a RelativeLayout root plus a CustomActionBar, three
 * TextViews and an EditText found by id. Both inflate methods end in bind, which checks the five
 * views in field order and throws with the name of the first one absent. A returned binding
 * therefore holds only non-null views.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

/**
 * A view binding for resource layout file: user_nickname_activity.xml
 *
 */
public final class UserNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final CustomActionBar cab;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvEtHit;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvEtSize;

  /**
   * Typed as EditText, so bind requires an EditText under tv_nickname.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final EditText tvNickname;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvSave;

  private UserNicknameActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBar cab, @NonNull TextView tvEtHit, @NonNull TextView tvEtSize,
      @NonNull EditText tvNickname, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.cab = cab;
    this.tvEtHit = tvEtHit;
    this.tvEtSize = tvEtSize;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the call returns the inflated root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.user_nickname_activity, parent, false);
    if (attachToParent) {
      // If bind then throws, the root has already been added to the parent. A null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNicknameActivityBinding bind(@NonNull View rootView) {
    // After a break, id is the one whose lookup returned null. With cab and tv_et_hit found but
    // tv_et_size absent, the message names tv_et_size and the last two views are never searched.
    int id;
    missingId: {
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.tv_et_hit;
      TextView tvEtHit = ViewBindings.findChildViewById(rootView, id);
      if (tvEtHit == null) {
        break missingId;
      }

      id = R.id.tv_et_size;
      TextView tvEtSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEtSize == null) {
        break missingId;
      }

      // A view of another type under this id throws ClassCastException at this assignment instead
      // of reaching the null check.
      id = R.id.tv_nickname;
      EditText tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // pass.
      return new UserNicknameActivityBinding((RelativeLayout) rootView, cab, tvEtHit, tvEtSize,
          tvNickname, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
