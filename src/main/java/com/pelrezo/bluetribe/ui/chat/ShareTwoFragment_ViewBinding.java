/*
 * Binds ShareTwoFragment's QR image and description text to views found by id in the inflated
 * layout, throwing if either is missing or of another type; unbind clears both fields and refuses
 * a second call.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ShareTwoFragment_ViewBinding implements Unbinder {
  private ShareTwoFragment target;

  public ShareTwoFragment_ViewBinding(ShareTwoFragment target, View source) {
    this.target = target;

    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qr = null;
    target.tv_dec = null;
  }
}
