/*
 * Connects a LevelTestTranslateAdapter.CategoryViewHolder to its item view. The constructor looks
 * up tv_content, tv_title and ll_img by resource id and assigns them to the holder, throwing if
 * any is missing or of the wrong class. unbind later nulls those fields and drops the holder.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class LevelTestTranslateAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private LevelTestTranslateAdapter.CategoryViewHolder target;

  public LevelTestTranslateAdapter$CategoryViewHolder_ViewBinding(
      LevelTestTranslateAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LevelTestTranslateAdapter.CategoryViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws, so the bindings are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_title = null;
    target.ll_img = null;
  }
}
