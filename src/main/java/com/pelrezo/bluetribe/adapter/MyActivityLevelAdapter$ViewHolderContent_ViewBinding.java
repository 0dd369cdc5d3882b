/*
 * Connects a MyActivityLevelAdapter.ViewHolderContent to its row view. The constructor finds
 * tv_activity, tv_title and tv_date by id and stores them in the holder, throwing if one is
 * missing or is not a TextView. unbind nulls those fields again.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class MyActivityLevelAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private MyActivityLevelAdapter.ViewHolderContent target;

  public MyActivityLevelAdapter$ViewHolderContent_ViewBinding(
      MyActivityLevelAdapter.ViewHolderContent target, View source) {
    this.target = target;

    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    MyActivityLevelAdapter.ViewHolderContent target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity = null;
    target.tv_title = null;
    target.tv_date = null;
  }
}
