/*
 * Binds the views of the share_one_fragment layout to typed fields. inflate inflates the layout
 * and hands its root to bind. bind looks up ten required views under that root in a fixed order
 * and constructs the binding only if all of them exist; otherwise it throws with the first missing
 * id. The root and every field are set once in the private constructor and are not changed
 * afterwards.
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

public final class ShareOneFragmentBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a LinearLayout; its cast fails with
   * ClassCastException for any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final RelativeLayout rlUserrBg;

  @NonNull
  public final TextView tvAppPeopleNum;

  @NonNull
  public final TextView tvAverageChatDuration;

  @NonNull
  public final TextView tvAverageTopicNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScanQrAdd;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareContent;

  private ShareOneFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQr,
      @NonNull ImageView ivUserPic, @NonNull RelativeLayout rlUserrBg,
      @NonNull TextView tvAppPeopleNum, @NonNull TextView tvAverageChatDuration,
      @NonNull TextView tvAverageTopicNum, @NonNull TextView tvNickname,
      @NonNull TextView tvScanQrAdd, @NonNull TextView tvShare, @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.ivUserPic = ivUserPic;
    this.rlUserrBg = rlUserrBg;
    this.tvAppPeopleNum = tvAppPeopleNum;
    this.tvAverageChatDuration = tvAverageChatDuration;
    this.tvAverageTopicNum = tvAverageTopicNum;
    this.tvNickname = tvNickname;
    this.tvScanQrAdd = tvScanQrAdd;
    this.tvShare = tvShare;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent.
   */
  @NonNull
  public static ShareOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with true would return parent rather than
    // the layout root. The attach happens separately below.
    View root = inflater.inflate(R.layout.share_one_fragment, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated share_one_fragment tree, or throws NullPointerException
   * naming the first of the ten ids that has no matching view under rootView.
   */
  @NonNull
  public static ShareOneFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      // The lookup uses the id rl_userr_bg exactly as spelled, so it must match the id in the
      // layout or bind fails here.
      id = R.id.rl_userr_bg;
      RelativeLayout rlUserrBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserrBg == null) {
        break missingId;
      }

      id = R.id.tv_app_people_num;
      TextView tvAppPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_average_chat_duration;
      TextView tvAverageChatDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageChatDuration == null) {
        break missingId;
      }

      id = R.id.tv_average_topic_num;
      TextView tvAverageTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTopicNum == null) {
        break missingId;
      }

      // If this lookup fails after the six before it succeeded, id is R.id.tv_nickname at the
      // break, and the message carries its resource name.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_add;
      TextView tvScanQrAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrAdd == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      return new ShareOneFragmentBinding((LinearLayout) rootView, ivQr, ivUserPic, rlUserrBg,
          tvAppPeopleNum, tvAverageChatDuration, tvAverageTopicNum, tvNickname, tvScanQrAdd,
          tvShare, tvShareContent);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
