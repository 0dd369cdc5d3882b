/*
 * Gives typed, final references to the views of the my_fragment layout, whose root must be a
 * RelativeLayout. The inflate overloads build that layout and pass its root to bind. Only bind
 * resolves the children: it looks up each id in a fixed order, then either calls the private
 * constructor with every view or throws a NullPointerException naming the first id it could not
 * find. Because the static factories are the only way in, a returned binding never holds a null
 * field, and callers read the public fields directly.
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

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrezo.bluetribe.R;

public final class MyFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. It is exposed only through getRoot; the
   * public fields below point at views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never checked again. If a layout change
   * drops an id, the failure shows up as an exception in bind, not as a null here.
   */
  @NonNull
  public final ClassicsHeader classicsheader;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView nowOpen;

  @NonNull
  public final RelativeLayout rlScreenNum;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStarNum;

  @NonNull
  public final RelativeLayout rlStunNum;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopicNum;

  @NonNull
  public final RelativeLayout rlUseTime;

  @NonNull
  public final RelativeLayout rlUserrBg;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Found by id like the framework views, so the layout must declare it as a SmartRefreshLayout.
   * Otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final TextView tvAccumulatedUsage;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScreenNum;

  @NonNull
  public final TextView tvScreenNumTitle;

  @NonNull
  public final TextView tvStarNum;

  @NonNull
  public final TextView tvStarNumTitle;

  @NonNull
  public final TextView tvStunNum;

  @NonNull
  public final TextView tvStunNumTitle;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final TextView tvTopicNumTitle;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUseTimeTitle;

  @NonNull
  public final TextView tvUsedToday;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so that bind is the only caller and every argument has already passed its null check.
   * Many parameters share a type, so the compiler will not catch two TextViews passed in swapped
   * order; the argument list in bind must follow this parameter order exactly.
   */
  private MyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader classicsheader, @NonNull ImageView ivSet, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserPic, @NonNull ImageView ivVip, @NonNull ImageView nowOpen,
      @NonNull RelativeLayout rlScreenNum, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlStarNum,
      @NonNull RelativeLayout rlStunNum, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopicNum, @NonNull RelativeLayout rlUseTime,
      @NonNull RelativeLayout rlUserrBg, @NonNull RelativeLayout rlVip,
      @NonNull SmartRefreshLayout srfLayout, @NonNull TextView tvAccumulatedUsage,
      @NonNull TextView tvLevel, @NonNull TextView tvNickname, @NonNull TextView tvScreenNum,
      @NonNull TextView tvScreenNumTitle, @NonNull TextView tvStarNum,
      @NonNull TextView tvStarNumTitle, @NonNull TextView tvStunNum,
      @NonNull TextView tvStunNumTitle, @NonNull TextView tvTopicNum,
      @NonNull TextView tvTopicNumTitle, @NonNull TextView tvUseTime,
      @NonNull TextView tvUseTimeTitle, @NonNull TextView tvUsedToday,
      @NonNull TextView tvVipContent, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.classicsheader = classicsheader;
    this.ivSet = ivSet;
    this.ivShare = ivShare;
    this.ivUserPic = ivUserPic;
    this.ivVip = ivVip;
    this.nowOpen = nowOpen;
    this.rlScreenNum = rlScreenNum;
    this.rlSet = rlSet;
    this.rlShare = rlShare;
    this.rlStarNum = rlStarNum;
    this.rlStunNum = rlStunNum;
    this.rlTop = rlTop;
    this.rlTopicNum = rlTopicNum;
    this.rlUseTime = rlUseTime;
    this.rlUserrBg = rlUserrBg;
    this.rlVip = rlVip;
    this.srfLayout = srfLayout;
    this.tvAccumulatedUsage = tvAccumulatedUsage;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvScreenNum = tvScreenNum;
    this.tvScreenNumTitle = tvScreenNumTitle;
    this.tvStarNum = tvStarNum;
    this.tvStarNumTitle = tvStarNumTitle;
    this.tvStunNum = tvStunNum;
    this.tvStunNumTitle = tvStunNumTitle;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicNumTitle = tvTopicNumTitle;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.tvUsedToday = tvUsedToday;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view to place in a hierarchy or
   * return as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's layout_
   * attributes take effect only once a container supplies them.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because attaching calls
   * addView on it.
   */
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when a parent is given. The parent only shapes the
    // root's LayoutParams, and inflate then returns the layout root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    // Attaching by hand after inflation still adds the root to the parent when asked, while
    // keeping the layout root as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout holding every id below somewhere beneath it.
   * Lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id whose lookup
    // returned null.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break,
    // skipping the constructor. Control can leave the block's end only through the return inside
    // it.
    missingId: {
      id = R.id.classicsheader;
      // Returns null when no view beneath rootView has this id; otherwise the result is cast to
      // the declared local type.
      ClassicsHeader classicsheader = ViewBindings.findChildViewById(rootView, id);
      if (classicsheader == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.now_open;
      ImageView nowOpen = ViewBindings.findChildViewById(rootView, id);
      if (nowOpen == null) {
        break missingId;
      }

      id = R.id.rl_screen_num;
      RelativeLayout rlScreenNum = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenNum == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_star_num;
      RelativeLayout rlStarNum = ViewBindings.findChildViewById(rootView, id);
      if (rlStarNum == null) {
        break missingId;
      }

      id = R.id.rl_stun_num;
      RelativeLayout rlStunNum = ViewBindings.findChildViewById(rootView, id);
      if (rlStunNum == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_topic_num;
      RelativeLayout rlTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTopicNum == null) {
        break missingId;
      }

      id = R.id.rl_use_time;
      RelativeLayout rlUseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlUseTime == null) {
        break missingId;
      }

      id = R.id.rl_userr_bg;
      RelativeLayout rlUserrBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUserrBg == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      // Example: if srf_layout were absent, the sixteen lookups before it have already succeeded
      // and id equals R.id.srf_layout. The message then ends in id/srf_layout, and the views
      // already found are dropped without building a binding.
      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_usage;
      TextView tvAccumulatedUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedUsage == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_screen_num;
      TextView tvScreenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenNum == null) {
        break missingId;
      }

      id = R.id.tv_screen_num_title;
      TextView tvScreenNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      TextView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_star_num_title;
      TextView tvStarNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_stun_num;
      TextView tvStunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStunNum == null) {
        break missingId;
      }

      id = R.id.tv_stun_num_title;
      TextView tvStunNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStunNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_num_title;
      TextView tvTopicNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_title;
      TextView tvUseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_used_today;
      TextView tvUsedToday = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedToday == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      // The final lookup. Once it passes, every local is non-null.
      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root's type is checked only here, so a root that is not a RelativeLayout throws a
      // ClassCastException after all child lookups have succeeded.
      return new MyFragmentBinding((RelativeLayout) rootView, classicsheader, ivSet, ivShare,
          ivUserPic, ivVip, nowOpen, rlScreenNum, rlSet, rlShare, rlStarNum, rlStunNum, rlTop,
          rlTopicNum, rlUseTime, rlUserrBg, rlVip, srfLayout, tvAccumulatedUsage, tvLevel, tvNickname,
          tvScreenNum, tvScreenNumTitle, tvStarNum, tvStarNumTitle, tvStunNum, tvStunNumTitle,
          tvTopicNum, tvTopicNumTitle, tvUseTime, tvUseTimeTitle, tvUsedToday, tvVipContent,
          tvVipTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout writes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
