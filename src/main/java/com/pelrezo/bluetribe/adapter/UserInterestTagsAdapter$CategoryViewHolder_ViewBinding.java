/*
 * Fills the two view fields of a UserInterestTagsAdapter.CategoryViewHolder from its item view and
 * nulls them on unbind; ButterKnife.bind in that holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding".
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class UserInterestTagsAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private UserInterestTagsAdapter.CategoryViewHolder target;

  public UserInterestTagsAdapter$CategoryViewHolder_ViewBinding(UserInterestTagsAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInterestTagsAdapter.CategoryViewHolder target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.ll_content = null;
  }
}
