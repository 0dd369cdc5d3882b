/*
 * Connects a RankRulesAdapter.ViewHolderContent to its row view. The constructor finds content_ll,
 * tv_title and tv_integral by id and stores them in the holder, throwing if one is missing or of
 * the wrong class. unbind sets the three fields back to null.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class RankRulesAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private RankRulesAdapter.ViewHolderContent target;

  public RankRulesAdapter$ViewHolderContent_ViewBinding(RankRulesAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
  }

  @Override
  public void unbind() {
    RankRulesAdapter.ViewHolderContent target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_ll = null;
    target.tv_title = null;
    target.tv_integral = null;
  }
}
