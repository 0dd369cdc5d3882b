/*
 * Binds the select_level_activity layout: a RelativeLayout root holding an image view, an inner
 * RelativeLayout, an app-name text, a button text, and five texts whose ids name school levels
 * from primary school to postgraduate. Both inflate methods inflate the tree and hand off to bind.
 * bind checks nine children in turn and builds the binding only after all nine are found. Callers
 * therefore get either a fully filled object or an exception, never a partly filled one.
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

public final class SelectLevelActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the layout must place an ImageView or a subclass under this id,
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView mSVGAKninghtood;

  /**
   * A RelativeLayout found as a child, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSelectLevel;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHighSchool;

  @NonNull
  public final TextView tvMiddleSchool;

  @NonNull
  public final TextView tvPostgraduate;

  @NonNull
  public final TextView tvPrimarySchool;

  @NonNull
  public final TextView tvUniversity;

  private SelectLevelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mSVGAKninghtood, @NonNull RelativeLayout rlSelectLevel,
      @NonNull TextView tvAppname, @NonNull TextView tvBtn, @NonNull TextView tvHighSchool,
      @NonNull TextView tvMiddleSchool, @NonNull TextView tvPostgraduate,
      @NonNull TextView tvPrimarySchool, @NonNull TextView tvUniversity) {
    this.rootView = rootView;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.rlSelectLevel = rlSelectLevel;
    this.tvAppname = tvAppname;
    this.tvBtn = tvBtn;
    this.tvHighSchool = tvHighSchool;
    this.tvMiddleSchool = tvMiddleSchool;
    this.tvPostgraduate = tvPostgraduate;
    this.tvPrimarySchool = tvPrimarySchool;
    this.tvUniversity = tvUniversity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent and false for attaching gives a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLevelActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the fields, not the order on screen. With tv_btn
      // and tv_university both missing, the error names tv_btn because it is checked first.
      id = R.id.mSVGAKninghtood;
      ImageView mSVGAKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.rl_select_level;
      RelativeLayout rlSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectLevel == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_high_school;
      TextView tvHighSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvHighSchool == null) {
        break missingId;
      }

      id = R.id.tv_middle_school;
      TextView tvMiddleSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleSchool == null) {
        break missingId;
      }

      id = R.id.tv_postgraduate;
      TextView tvPostgraduate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostgraduate == null) {
        break missingId;
      }

      id = R.id.tv_primary_school;
      TextView tvPrimarySchool = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimarySchool == null) {
        break missingId;
      }

      id = R.id.tv_university;
      TextView tvUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversity == null) {
        break missingId;
      }

      // Construction waits until all nine lookups pass, and the root cast only happens here.
      return new SelectLevelActivityBinding((RelativeLayout) rootView, mSVGAKninghtood,
          rlSelectLevel, tvAppname, tvBtn, tvHighSchool, tvMiddleSchool, tvPostgraduate,
          tvPrimarySchool, tvUniversity);
    }
    // The id is turned into its resource name, so the message reads like package:id/tv_university
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
