/*
 * Finds the title, content and image-container views of a
 * LevelTestFillInAdapter.CategoryViewHolder in its answer row, assigns them to the holder, and
 * nulls those fields on unbind. The container is looked up as a RelativeLayout, so the layout's
 * ll_img view must be one.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class LevelTestFillInAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private LevelTestFillInAdapter.CategoryViewHolder target;

  public LevelTestFillInAdapter$CategoryViewHolder_ViewBinding(
      LevelTestFillInAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at once, naming the field.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LevelTestFillInAdapter.CategoryViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_title = null;
    target.ll_img = null;
  }
}
