/*
 * Binds the topic_list_activity view tree to typed fields: an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a ViewPager and a set of image, layout and text
 * views. inflate builds the tree from the layout resource and hands the root to bind. bind
 * resolves twenty-four ids in declaration order, stops at the first one it cannot find, and
 * otherwise passes the root and every found view to the private constructor. Unlike the tools
 * dialog binding, every field except the root comes from an id lookup.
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

public final class TopicListActivityBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout; bind casts to this type only after all lookups, so a root of
   * another class fails after every id has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivUser;

  /**
   * Declared as a plain View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llRankbg;

  @NonNull
  public final RelativeLayout rlRvTitle;

  /**
   * Despite the rl prefix this is a LinearLayout; the view under rl_title must be a LinearLayout
   * or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final TextView tvMyActivation;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvUseName;

  @NonNull
  public final TextView tvUseState;

  @NonNull
  public final TextView tvWeekRank;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only once all twenty-four views are non-null.
   */
  private TopicListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivClose, @NonNull ImageView ivRank,
      @NonNull ImageView ivUser, @NonNull View line, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llRankbg, @NonNull RelativeLayout rlRvTitle,
      @NonNull LinearLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvIntegral, @NonNull TextView tvLastMonth, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthRank, @NonNull TextView tvMyActivation,
      @NonNull TextView tvRankTitle, @NonNull TextView tvRules, @NonNull TextView tvUseName,
      @NonNull TextView tvUseState, @NonNull TextView tvWeekRank, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.ivClose = ivClose;
    this.ivRank = ivRank;
    this.ivUser = ivUser;
    this.line = line;
    this.llMonth = llMonth;
    this.llRankbg = llRankbg;
    this.rlRvTitle = rlRvTitle;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.tvIntegral = tvIntegral;
    this.tvLastMonth = tvLastMonth;
    this.tvMonth = tvMonth;
    this.tvMonthRank = tvMonthRank;
    this.tvMyActivation = tvMyActivation;
    this.tvRankTitle = tvRankTitle;
    this.tvRules = tvRules;
    this.tvUseName = tvUseName;
    this.tvUseState = tvUseState;
    this.tvWeekRank = tvWeekRank;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root; attaching happens in the
    // next step, if at all.
    View root = inflater.inflate(R.layout.topic_list_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup leaves this labelled block early and skips the return, which falls
    // through to the exception.
    missingId: {
      id = R.id.appBarLayout;
      // The generic return type is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking out of the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      // The id iv_close also appears in the tools dialog binding; the search stays within
      // rootView's tree, so only this layout's view is returned.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_rankbg;
      LinearLayout llRankbg = ViewBindings.findChildViewById(rootView, id);
      if (llRankbg == null) {
        break missingId;
      }

      id = R.id.rl_rv_title;
      RelativeLayout rlRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Typed LinearLayout here, whereas the tools dialog binding reads rl_title as a
      // RelativeLayout; each binding follows its own layout file.
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_rank;
      TextView tvMonthRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRank == null) {
        break missingId;
      }

      id = R.id.tv_my_activation;
      TextView tvMyActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivation == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_use_name;
      TextView tvUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvUseName == null) {
        break missingId;
      }

      id = R.id.tv_use_state;
      TextView tvUseState = ViewBindings.findChildViewById(rootView, id);
      if (tvUseState == null) {
        break missingId;
      }

      id = R.id.tv_week_rank;
      TextView tvWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRank == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded; the cast of the root to
      // RelativeLayout happens here, last.
      return new TopicListActivityBinding((RelativeLayout) rootView, appBarLayout,
          collapsingLayout, coordinator, ivClose, ivRank, ivUser, line, llMonth, llRankbg,
          rlRvTitle, rlTitle, rlTop, rlUser, tvIntegral, tvLastMonth, tvMonth, tvMonthRank,
          tvMyActivation, tvRankTitle, tvRules, tvUseName, tvUseState, tvWeekRank, viewPager);
    }
    // Converts the failing numeric id to its resource name so the message is readable, e.g. naming
    // tv_rules if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in lookup order; any later missing views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
