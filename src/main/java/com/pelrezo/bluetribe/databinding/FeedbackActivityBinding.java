/*
 * Gives typed access to the views of the feedback_activity layout: a CustomActionBar, two
 * EditTexts, a TagFlowLayout and assorted image, text and layout views. inflate builds the layout
 * and hands its root to bind, and bind can also be called on its own to wrap a tree that is
 * already inflated. bind looks up all twelve child ids in a fixed order and constructs the binding
 * only when every one is found, so the public fields are never null after construction.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

public final class FeedbackActivityBinding implements ViewBinding {
  /**
   * Root of the tree; because bind casts to LinearLayout, the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFunctionQuestion;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TagFlowLayout tfUserImg;

  @NonNull
  public final TextView tvEtSize;

  @NonNull
  public final TextView tvFunctionQuestion;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: only bind creates instances, and only after all twelve lookups succeed.
   */
  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar cab,
      @NonNull EditText etContent, @NonNull EditText etPhone,
      @NonNull ImageView ivFunctionQuestion, @NonNull ImageView ivProduct,
      @NonNull RelativeLayout rlFunction, @NonNull RelativeLayout rlProduct,
      @NonNull TagFlowLayout tfUserImg, @NonNull TextView tvEtSize,
      @NonNull TextView tvFunctionQuestion, @NonNull TextView tvProduct,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cab = cab;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivFunctionQuestion = ivFunctionQuestion;
    this.ivProduct = ivProduct;
    this.rlFunction = rlFunction;
    this.rlProduct = rlProduct;
    this.tfUserImg = tfUserImg;
    this.tvEtSize = tvEtSize;
    this.tvFunctionQuestion = tvFunctionQuestion;
    this.tvProduct = tvProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning parent; attaching is done by hand so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so that the error path can report it.
    int id;
    // Any null lookup breaks out of this block to the throw; getting past every check reaches the
    // return instead.
    missingId: {
      id = R.id.cab;
      // The lookup's generic result is cast to CustomActionBar on assignment, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_function_question;
      ImageView ivFunctionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionQuestion == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tf_user_img;
      TagFlowLayout tfUserImg = ViewBindings.findChildViewById(rootView, id);
      if (tfUserImg == null) {
        break missingId;
      }

      id = R.id.tv_et_size;
      TextView tvEtSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEtSize == null) {
        break missingId;
      }

      id = R.id.tv_function_question;
      TextView tvFunctionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionQuestion == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, and any other root type fails with
      // ClassCastException.
      return new FeedbackActivityBinding((LinearLayout) rootView, cab, etContent, etPhone,
          ivFunctionQuestion, ivProduct, rlFunction, rlProduct, tfUserImg, tvEtSize,
          tvFunctionQuestion, tvProduct, tvSubmit);
    }
    // Example: if only tv_submit is missing, the eleven earlier lookups pass, id is
    // R.id.tv_submit, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
