/*
 * Fills the view holder's two fields from the row view when the holder is built, and clears them
 * again on unbind.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class YsxzAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private YsxzAdapter.ViewHolderContent target;

  public YsxzAdapter$ViewHolderContent_ViewBinding(YsxzAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.content_ll = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'content_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YsxzAdapter.ViewHolderContent target = this.target;
    // A second unbind fails here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_role = null;
    target.content_ll = null;
  }
}
