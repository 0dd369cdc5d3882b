/*
 * Connects ShareOneFragment's seven view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and writes the result into the
 * target's field; unbind nulls those fields and the stored target, so it can run only once per
 * binding.
 */
package com.pelrezo.bluetribe.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ShareOneFragment_ViewBinding implements Unbinder {
  private ShareOneFragment target;

  public ShareOneFragment_ViewBinding(ShareOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error's message.
    target.iv_user_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'iv_user_pic'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_average_topic_num = Utils.findRequiredViewAsType(source, R.id.tv_average_topic_num, "field 'tv_average_topic_num'", TextView.class);
    target.tv_average_chat_duration = Utils.findRequiredViewAsType(source, R.id.tv_average_chat_duration, "field 'tv_average_chat_duration'", TextView.class);
    target.tv_app_people_num = Utils.findRequiredViewAsType(source, R.id.tv_app_people_num, "field 'tv_app_people_num'", TextView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.tv_share_content = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tv_share_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareOneFragment target = this.target;
    // The stored target is nulled on the first call, so a second call fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_pic = null;
    target.tv_nickname = null;
    target.tv_average_topic_num = null;
    target.tv_average_chat_duration = null;
    target.tv_app_people_num = null;
    target.iv_qr = null;
    target.tv_share_content = null;
  }
}
