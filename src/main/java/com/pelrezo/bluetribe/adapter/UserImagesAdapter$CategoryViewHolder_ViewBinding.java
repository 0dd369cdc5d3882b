/*
 * Fills the three view fields of a UserImagesAdapter.CategoryViewHolder from its inflated item
 * view and nulls them on unbind; ButterKnife.bind in that holder's constructor finds this class by
 * the holder's binary name plus "_ViewBinding".
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class UserImagesAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private UserImagesAdapter.CategoryViewHolder target;

  public UserImagesAdapter$CategoryViewHolder_ViewBinding(UserImagesAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field text, when the id is missing from source or the view
    // has another class.
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", RelativeLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_operation = Utils.findRequiredViewAsType(source, R.id.iv_operation, "field 'iv_operation'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserImagesAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_img = null;
    target.iv_img = null;
    target.iv_operation = null;
  }
}
