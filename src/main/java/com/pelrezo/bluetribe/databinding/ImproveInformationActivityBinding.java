/*
 * Gives typed access to the views of the improve_information_activity layout: an EditText, several
 * image views, three RelativeLayout rows and a set of text views. inflate builds the tree without
 * attaching it first, optionally adds the root to a parent, and passes it to bind. bind resolves
 * every view by id in a fixed order. It either returns a binding of final references or throws,
 * naming the first id it could not find.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class ImproveInformationActivityBinding implements ViewBinding {
  /**
   * The outer RelativeLayout; getRoot returns it as the top of this view tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCarme;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUserPic;

  /**
   * Declared as a TextView, so bind requires the view under next_button to be a TextView or
   * subclass, and callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitleHit;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWomen;

  /**
   * Private; bind is its only caller and passes only views it has checked for null, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ImproveInformationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivCarme, @NonNull ImageView ivTitle,
      @NonNull ImageView ivUserPic, @NonNull TextView nextButton, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlSex, @NonNull TextView tvAge,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginTitleHit, @NonNull TextView tvMen,
      @NonNull TextView tvRefresh, @NonNull TextView tvSex, @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivCarme = ivCarme;
    this.ivTitle = ivTitle;
    this.ivUserPic = ivUserPic;
    this.nextButton = nextButton;
    this.rlAge = rlAge;
    this.rlName = rlName;
    this.rlSex = rlSex;
    this.tvAge = tvAge;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitleHit = tvLoginTitleHit;
    this.tvMen = tvMen;
    this.tvRefresh = tvRefresh;
    this.tvSex = tvSex;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImproveInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is fine here because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImproveInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value must be the inflated root for bind, which is why attaching is done by hand
    // below rather than by the inflater; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.improve_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImproveInformationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id set to that view's id. For example, if
    // tv_men is absent, every lookup from et_name through tv_login_title_hit has succeeded, id is
    // R.id.tv_men, and nothing after it is looked up.
    missingId: {
      id = R.id.et_name;
      // findChildViewById returns the type of the variable it is assigned to. A view of the wrong
      // class under et_name therefore fails with a ClassCastException here, not with the
      // missing-id message.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_carme;
      ImageView ivCarme = ViewBindings.findChildViewById(rootView, id);
      if (ivCarme == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title_hit;
      TextView tvLoginTitleHit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitleHit == null) {
        break missingId;
      }

      id = R.id.tv_men;
      TextView tvMen = ViewBindings.findChildViewById(rootView, id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the view passed to bind to be a RelativeLayout, as the
      // root of this layout is.
      return new ImproveInformationActivityBinding((RelativeLayout) rootView, etName, ivCarme,
          ivTitle, ivUserPic, nextButton, rlAge, rlName, rlSex, tvAge, tvLoginTitle,
          tvLoginTitleHit, tvMen, tvRefresh, tvSex, tvWomen);
    }
    // Builds the message from the resource name of the failing id, in package:id/name form, such
    // as a name ending in id/tv_men.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
