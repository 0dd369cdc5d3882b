/*
 * Binds ShareThreeFragment's four view fields to views found by id in the inflated layout and
 * clears them again in unbind. A missing id or a view of another type makes the lookup throw.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ShareThreeFragment_ViewBinding implements Unbinder {
  private ShareThreeFragment target;

  public ShareThreeFragment_ViewBinding(ShareThreeFragment target, View source) {
    this.target = target;

    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.iv_user_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareThreeFragment target = this.target;
    // The target is nulled before the fields, so any later unbind is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;
    target.tv_nickname = null;
    target.iv_user_pic = null;
    target.iv_banner = null;
  }
}
