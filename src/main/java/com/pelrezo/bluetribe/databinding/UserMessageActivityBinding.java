/*
 * Binds the user_message_activity layout: a RelativeLayout root and twenty-two descendant views,
 * each held in a final field. They are a CustomActionBar, six RelativeLayouts, seven ImageViews, a
 * LinearLayout, a TagFlowLayout and six TextViews. Both inflate methods end in bind, which looks
 * up each view in a fixed order and stops at the first absent one, throwing with its resource
 * name. The private constructor is reached only from bind after every check passes, so each field
 * of a returned binding is non-null.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding for resource layout file: user_message_activity.xml
 *
 */
public final class UserMessageActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind obtains this through the generic lookup, so a view of another type under this id throws
   * ClassCastException instead of reaching the null check.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final CustomActionBar cab;

  /**
   * This is the first of six RelativeLayouts bound by id. Each is looked up separately in bind,
   * and any one missing aborts the whole binding.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserAge;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserInterestTags;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserName;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserPhone;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserPic;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout clUserSex;

  /**
   * Seven ImageViews start here. None is optional, since bind breaks on any null.
   */
  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivAgeRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivInterestTagsRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivNicknameRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivPhoneRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivPicRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivSexRight;

  @SuppressWarnings("unused")
  @NonNull
  public final ImageView ivUserImg;

  @SuppressWarnings("unused")
  @NonNull
  public final LinearLayout llMsg;

  @SuppressWarnings("unused")
  @NonNull
  public final TagFlowLayout tfInterestTags;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvAge;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvCancelaccount;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvChangePic;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvNickname;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvPhone;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, which passes the root and the twenty-two views in
   * declaration order.
   */
  private UserMessageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBar cab, @NonNull RelativeLayout clUserAge,
      @NonNull RelativeLayout clUserInterestTags, @NonNull RelativeLayout clUserName,
      @NonNull RelativeLayout clUserPhone, @NonNull RelativeLayout clUserPic,
      @NonNull RelativeLayout clUserSex, @NonNull ImageView ivAgeRight,
      @NonNull ImageView ivInterestTagsRight, @NonNull ImageView ivNicknameRight,
      @NonNull ImageView ivPhoneRight, @NonNull ImageView ivPicRight,
      @NonNull ImageView ivSexRight, @NonNull ImageView ivUserImg, @NonNull LinearLayout llMsg,
      @NonNull TagFlowLayout tfInterestTags, @NonNull TextView tvAge,
      @NonNull TextView tvCancelaccount, @NonNull TextView tvChangePic,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.cab = cab;
    this.clUserAge = clUserAge;
    this.clUserInterestTags = clUserInterestTags;
    this.clUserName = clUserName;
    this.clUserPhone = clUserPhone;
    this.clUserPic = clUserPic;
    this.clUserSex = clUserSex;
    this.ivAgeRight = ivAgeRight;
    this.ivInterestTagsRight = ivInterestTagsRight;
    this.ivNicknameRight = ivNicknameRight;
    this.ivPhoneRight = ivPhoneRight;
    this.ivPicRight = ivPicRight;
    this.ivSexRight = ivSexRight;
    this.ivUserImg = ivUserImg;
    this.llMsg = llMsg;
    this.tfInterestTags = tfInterestTags;
    this.tvAge = tvAge;
    this.tvCancelaccount = tvCancelaccount;
    this.tvChangePic = tvChangePic;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. With true, the inflater would return the parent, and bind would
    // be handed the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.user_message_activity, parent, false);
    if (attachToParent) {
      // This happens before bind, so when bind throws, this root is left in the parent. A null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // absent.
    int id;
    // A labeled block replaces twenty-two separate throws: every failed lookup breaks to the
    // single error path below, while full success returns from inside the block.
    missingId: {
      // Lookups follow the field order. If both cl_user_age and tv_sex are absent, the block exits
      // at cl_user_age and only that id is reported.
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.cl_user_age;
      RelativeLayout clUserAge = ViewBindings.findChildViewById(rootView, id);
      if (clUserAge == null) {
        break missingId;
      }

      id = R.id.cl_user_interest_tags;
      RelativeLayout clUserInterestTags = ViewBindings.findChildViewById(rootView, id);
      if (clUserInterestTags == null) {
        break missingId;
      }

      id = R.id.cl_user_name;
      RelativeLayout clUserName = ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.cl_user_phone;
      RelativeLayout clUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (clUserPhone == null) {
        break missingId;
      }

      id = R.id.cl_user_pic;
      RelativeLayout clUserPic = ViewBindings.findChildViewById(rootView, id);
      if (clUserPic == null) {
        break missingId;
      }

      id = R.id.cl_user_sex;
      RelativeLayout clUserSex = ViewBindings.findChildViewById(rootView, id);
      if (clUserSex == null) {
        break missingId;
      }

      id = R.id.iv_age_right;
      ImageView ivAgeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeRight == null) {
        break missingId;
      }

      id = R.id.iv_interest_tags_right;
      ImageView ivInterestTagsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestTagsRight == null) {
        break missingId;
      }

      id = R.id.iv_nickname_right;
      ImageView ivNicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameRight == null) {
        break missingId;
      }

      id = R.id.iv_phone_right;
      ImageView ivPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRight == null) {
        break missingId;
      }

      id = R.id.iv_pic_right;
      ImageView ivPicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight == null) {
        break missingId;
      }

      id = R.id.iv_sex_right;
      ImageView ivSexRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSexRight == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // This is resolved like the others; its TagFlowLayout type is enforced by the cast on the
      // generic lookup, not by the null check.
      id = R.id.tf_interest_tags;
      TagFlowLayout tfInterestTags = ViewBindings.findChildViewById(rootView, id);
      if (tfInterestTags == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cancelaccount;
      TextView tvCancelaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelaccount == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      TextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all twenty-two lookups succeeded.
      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree's root is not a RelativeLayout,
      // even when every child was found.
      return new UserMessageActivityBinding((RelativeLayout) rootView, cab, clUserAge,
          clUserInterestTags, clUserName, clUserPhone, clUserPic, clUserSex, ivAgeRight,
          ivInterestTagsRight, ivNicknameRight, ivPhoneRight, ivPicRight, ivSexRight, ivUserImg,
          llMsg, tfInterestTags, tvAge, tvCancelaccount, tvChangePic, tvNickname, tvPhone, tvSex);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.pelrezo.bluetribe:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of both inflate methods without a
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
