/*
 * Binds the single image view of a LevelTestFirstPicAdapter.ViewHolderContent row from its layout
 * and clears it on unbind, which may be called only once.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class LevelTestFirstPicAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private LevelTestFirstPicAdapter.ViewHolderContent target;

  public LevelTestFirstPicAdapter$ViewHolderContent_ViewBinding(
      LevelTestFirstPicAdapter.ViewHolderContent target, View source) {
    this.target = target;

    // Throws if iv_img is absent or not an ImageView, naming the field in the message.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelTestFirstPicAdapter.ViewHolderContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
