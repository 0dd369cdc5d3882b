/*
 * Fills the six view fields of the machine-reply holder from the inflated row, and clears them
 * later. Each lookup is required: a row layout that lacks one of these ids, or holds a different
 * view class under it, makes the constructor throw with the quoted field name in the message.
 * unbind drops the holder reference first, then nulls each field.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ChatAdapter$ViewMachineContent_ViewBinding implements Unbinder {
    private ChatAdapter.ViewMachineContent target;

    public ChatAdapter$ViewMachineContent_ViewBinding(ChatAdapter.ViewMachineContent target, View source) {
        this.target = target;
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_content_fanyi = Utils.findRequiredViewAsType(source, R.id.tv_content_fanyi, "field 'tv_content_fanyi'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_fanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tv_fanyi'", TextView.class);
        target.tv_bofang = Utils.findRequiredViewAsType(source, R.id.tv_bofang, "field 'tv_bofang'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ViewMachineContent target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeat call fails the null check above and
        // never touches the holder again.
        this.target = null;

        target.ll_left = null;
        target.iv_left = null;
        target.tv_content_fanyi = null;
        target.tv_content = null;
        target.tv_fanyi = null;
        target.tv_bofang = null;
    }
}
