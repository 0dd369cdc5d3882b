/*
 * Looks up the five views of a HomeTopicAdapter.ViewHolderContent row in its layout and stores
 * them in the holder's fields, then clears those fields again on unbind. The constructor runs once
 * per holder, with the row's root view as source, and unbind may follow only once.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class HomeTopicAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private HomeTopicAdapter.ViewHolderContent target;

  /**
   * Each lookup throws if the layout has no view with that id or the view is of another type, and
   * the quoted field name goes into that error.
   */
  public HomeTopicAdapter$ViewHolderContent_ViewBinding(HomeTopicAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_popularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tv_popularity'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTopicAdapter.ViewHolderContent target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_popularity = null;
    target.tv_title = null;
    target.tv_level = null;
    target.tv_content = null;
  }
}
