/*
 * Binds the chat_share_activity layout, whose root is a RelativeLayout, to eight typed child
 * fields plus the root. The inflate overloads inflate the layout and call bind. bind looks up cab,
 * ll_bottom, ll_tab_title, rl_top, tv_save_pic, tv_wx, tv_wx_mon and viewPager in that order, all
 * by id. It casts the root only when constructing the result, and throws a NullPointerException
 * naming the first missing id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class ChatShareActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar cab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxMon;

  @NonNull
  public final ViewPager viewPager;

  private ChatShareActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionBar cab,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTabTitle,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvSavePic, @NonNull TextView tvWx,
      @NonNull TextView tvWxMon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cab = cab;
    this.llBottom = llBottom;
    this.llTabTitle = llTabTitle;
    this.rlTop = rlTop;
    this.tvSavePic = tvSavePic;
    this.tvWx = tvWx;
    this.tvWxMon = tvWxMon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, with parent used only for LayoutParams;
    // addView attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatShareActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every view here is a child, so every step sets id and searches. After a break, id names the
    // first missing view: without tv_wx, the six views before it are found and the message names
    // tv_wx.
    missingId: {
      id = R.id.cab;
      CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_mon;
      TextView tvWxMon = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing child is reported
      // before a non-RelativeLayout root would throw ClassCastException.
      return new ChatShareActivityBinding((RelativeLayout) rootView, cab, llBottom, llTabTitle,
          rlTop, tvSavePic, tvWx, tvWxMon, viewPager);
    }
    // Reached only through a break; getResourceName renders id as a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
