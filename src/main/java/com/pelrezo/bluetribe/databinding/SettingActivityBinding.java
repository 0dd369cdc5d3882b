/*
 * Connects the views of the setting_activity layout to typed fields, so callers can use them
 * without their own id lookups. An instance comes from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or from calling bind on a tree that is already inflated.
 * bind looks up twenty-one required views in a fixed order and builds the instance only when all
 * of them are present; otherwise it throws and names the first id it could not find. The fields
 * are final, so an instance keeps pointing at the same views for its whole life.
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

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlAccountCancel;

  @NonNull
  public final RelativeLayout rlCallMe;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPushSet;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances are built only in bind, after every argument has been checked for null.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar cab,
      @NonNull ImageView iv11, @NonNull ImageView iv12, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull ImageView iv9, @NonNull RelativeLayout rlAboutMe,
      @NonNull RelativeLayout rlAccountCancel, @NonNull RelativeLayout rlCallMe,
      @NonNull RelativeLayout rlClean, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlPushSet,
      @NonNull RelativeLayout rlUserAgreement, @NonNull RelativeLayout rlVersion,
      @NonNull TextView tvCache, @NonNull TextView tvCallMe, @NonNull TextView tvExit,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cab = cab;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.rlAboutMe = rlAboutMe;
    this.rlAccountCancel = rlAccountCancel;
    this.rlCallMe = rlCallMe;
    this.rlClean = rlClean;
    this.rlFeedback = rlFeedback;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPushSet = rlPushSet;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersion = rlVersion;
    this.tvCache = tvCache;
    this.tvCallMe = tvCallMe;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, because inflating with true would return
    // parent instead of the layout root. A non-null parent still supplies layout params for the
    // root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id and returns a binding that holds them.
   * Throws NullPointerException if one is absent, and ClassCastException if rootView or a found
   * view has an unexpected type.
   */
  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The only way out of this labeled block other than the return is a break, so the code after
    // it runs only when some lookup returned null.
    missingId: {
      id = R.id.cab;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and the result is cast to the declared type on assignment.
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      // id is set before every lookup, so at a break it holds the failing one. If cab and iv_11
      // are found but iv_12 is not, the message names iv_12 and no later view is looked up.
      id = R.id.iv_11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.rl_about_me;
      RelativeLayout rlAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMe == null) {
        break missingId;
      }

      id = R.id.rl_account_cancel;
      RelativeLayout rlAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountCancel == null) {
        break missingId;
      }

      id = R.id.rl_call_me;
      RelativeLayout rlCallMe = ViewBindings.findChildViewById(rootView, id);
      if (rlCallMe == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_push_set;
      RelativeLayout rlPushSet = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSet == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_call_me;
      TextView tvCallMe = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMe == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new SettingActivityBinding((LinearLayout) rootView, cab, iv11, iv12, iv2, iv3, iv7,
          iv8, iv9, rlAboutMe, rlAccountCancel, rlCallMe, rlClean, rlFeedback, rlPrivacyPolicy,
          rlPushSet, rlUserAgreement, rlVersion, tvCache, tvCallMe, tvExit, tvVersion);
    }
    // Converts the numeric id to its full resource name, one ending in id/iv_12 in the example
    // above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
