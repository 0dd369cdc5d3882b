/*
 * Binds the rank_rules_item layout: it inflates the layout or takes a root that is already
 * inflated, finds its two text views by id, and returns one object that holds typed references to
 * them. Both inflate methods end in bind. bind is the only place where the views are found and
 * checked, so callers can use the fields afterwards without null checks.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class RankRulesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is not looked up by id: bind casts the root itself, so this field is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  private RankRulesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLl, @NonNull TextView tvIntegral,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent. Any adding is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankRulesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-id message.
      RelativeLayout contentLl = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RankRulesItemBinding((RelativeLayout) rootView, contentLl, tvIntegral, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
