/*
 * Holds typed references to the views of the home_fragment layout, so callers reach them as fields
 * instead of looking them up by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required view in a fixed order, wraps the included banner view
 * in its own binding, and passes everything to the private constructor. A missing view stops
 * construction with an exception naming its id. All references are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrezo.bluetribe.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerItemBinding bannerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivGj;

  @NonNull
  public final ImageView ivSx;

  /**
   * The declared type, not the name, decides the view class: bind assigns the view found under
   * iv_today_font to a TextView variable, so the layout must keep a TextView (or subclass) there
   * or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivTodayFont;

  @NonNull
  public final ImageView ivTodayIcon;

  @NonNull
  public final TextView ivTopicFont;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final LinearLayout rlHotTopic;

  @NonNull
  public final LinearLayout rlPracticeMode;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TextView tvClockToday;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvPracticeMode;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final View viewHotTopic;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPracticeMode;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerItemBinding bannerLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivGj, @NonNull ImageView ivSx,
      @NonNull TextView ivTodayFont, @NonNull ImageView ivTodayIcon, @NonNull TextView ivTopicFont,
      @NonNull ImageView ivTopicIcon, @NonNull LinearLayout llTab, @NonNull LinearLayout llTabTitle,
      @NonNull LinearLayout rlHotTopic, @NonNull LinearLayout rlPracticeMode,
      @NonNull RelativeLayout rlToday, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopic, @NonNull TextView tvClockToday,
      @NonNull TextView tvHotTopic, @NonNull TextView tvPracticeMode, @NonNull TextView tvTopicNum,
      @NonNull View viewHotTopic, @NonNull ViewPager viewPager, @NonNull View viewPracticeMode) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.ivGj = ivGj;
    this.ivSx = ivSx;
    this.ivTodayFont = ivTodayFont;
    this.ivTodayIcon = ivTodayIcon;
    this.ivTopicFont = ivTopicFont;
    this.ivTopicIcon = ivTopicIcon;
    this.llTab = llTab;
    this.llTabTitle = llTabTitle;
    this.rlHotTopic = rlHotTopic;
    this.rlPracticeMode = rlPracticeMode;
    this.rlToday = rlToday;
    this.rlTop = rlTop;
    this.rlTopic = rlTopic;
    this.tvClockToday = tvClockToday;
    this.tvHotTopic = tvHotTopic;
    this.tvPracticeMode = tvPracticeMode;
    this.tvTopicNum = tvTopicNum;
    this.viewHotTopic = viewHotTopic;
    this.viewPager = viewPager;
    this.viewPracticeMode = viewPracticeMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root, which bind
    // needs; passing parent still lets the inflater build layout params for it. When
    // attachToParent is true the root is added by hand below, so parent must then be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id being looked up; reaching the return inside the block means every view was
    // found. Lookups run in a fixed order, so only the first missing view is reported: if both
    // iv_sx and tv_topic_num are absent, id is R.id.iv_sx at the break and the message names that
    // one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      // Looked up as a plain View because it is the root of an included layout;
      // BannerItemBinding.bind then builds the nested binding from it before the remaining lookups
      // run.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      BannerItemBinding binding_bannerLayout = BannerItemBinding.bind(bannerLayout);

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_gj;
      ImageView ivGj = ViewBindings.findChildViewById(rootView, id);
      if (ivGj == null) {
        break missingId;
      }

      id = R.id.iv_sx;
      ImageView ivSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSx == null) {
        break missingId;
      }

      id = R.id.iv_today_font;
      TextView ivTodayFont = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayFont == null) {
        break missingId;
      }

      id = R.id.iv_today_icon;
      ImageView ivTodayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_font;
      TextView ivTopicFont = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicFont == null) {
        break missingId;
      }

      id = R.id.iv_topic_icon;
      ImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.rl_hot_topic;
      LinearLayout rlHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlHotTopic == null) {
        break missingId;
      }

      id = R.id.rl_practice_mode;
      LinearLayout rlPracticeMode = ViewBindings.findChildViewById(rootView, id);
      if (rlPracticeMode == null) {
        break missingId;
      }

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.tv_clock_today;
      TextView tvClockToday = ViewBindings.findChildViewById(rootView, id);
      if (tvClockToday == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      id = R.id.tv_practice_mode;
      TextView tvPracticeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeMode == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.view_hot_topic;
      View viewHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewHotTopic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_practice_mode;
      View viewPracticeMode = ViewBindings.findChildViewById(rootView, id);
      if (viewPracticeMode == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a RelativeLayout; binding a view of another type
      // fails here with a ClassCastException rather than with a missing-id error.
      return new HomeFragmentBinding((RelativeLayout) rootView, appBarLayout, binding_bannerLayout,
          collapsingLayout, coordinator, ivGj, ivSx, ivTodayFont, ivTodayIcon, ivTopicFont,
          ivTopicIcon, llTab, llTabTitle, rlHotTopic, rlPracticeMode, rlToday, rlTop, rlTopic,
          tvClockToday, tvHotTopic, tvPracticeMode, tvTopicNum, viewHotTopic, viewPager,
          viewPracticeMode);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/iv_sx,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
