/*
 * Looks up the answer text, picture and picture-frame views of a
 * LevelTestPicAdapter.CategoryViewHolder and stores them in the holder, then nulls them on unbind.
 * Here ll_img must be a LinearLayout in the row layout, while in the fill-in row the same id is
 * looked up as a RelativeLayout.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class LevelTestPicAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private LevelTestPicAdapter.CategoryViewHolder target;

  public LevelTestPicAdapter$CategoryViewHolder_ViewBinding(
      LevelTestPicAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelTestPicAdapter.CategoryViewHolder target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_img = null;
    target.ll_img = null;
  }
}
