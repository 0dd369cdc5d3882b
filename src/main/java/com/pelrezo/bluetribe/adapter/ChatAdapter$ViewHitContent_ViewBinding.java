/*
 * Connects a hint-row holder to its views: the constructor looks up the left container, icon and
 * text view in the inflated row and stores them on the holder, and unbind clears them again. Each
 * lookup is required, so a row missing one of these ids makes the constructor throw.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ChatAdapter$ViewHitContent_ViewBinding implements Unbinder {
    private ChatAdapter.ViewHitContent target;

    public ChatAdapter$ViewHitContent_ViewBinding(ChatAdapter.ViewHitContent target, View source) {
        this.target = target;
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ViewHitContent target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_left = null;
        target.iv_left = null;
        target.tv_content = null;
    }
}
