/*
 * Connects a TopicListAdapter.ViewHolderContent to its row view. The constructor finds the rank
 * image, the rank number, the avatar, the points text and the name by id and stores them in the
 * holder, throwing if any is missing or of the wrong class. unbind sets all five fields back to
 * null.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class TopicListAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private TopicListAdapter.ViewHolderContent target;

  public TopicListAdapter$ViewHolderContent_ViewBinding(TopicListAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    target.iv_number = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'iv_number'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", ImageView.class);
    target.tv_invita_num = Utils.findRequiredViewAsType(source, R.id.tv_invita_num, "field 'tv_invita_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicListAdapter.ViewHolderContent target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails straight away
    // instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_number = null;
    target.tv_number = null;
    target.civ_avatar = null;
    target.tv_invita_num = null;
    target.tv_name = null;
  }
}
