/*
 * Binds the five views of the user-message holder: the right-side container and icon, the message
 * text, the translation text and the translate button. unbind releases them again. The lookups use
 * the same tv_content, tv_content_fanyi and tv_fanyi ids as the machine row, so both row layouts
 * must declare them.
 */
package com.pelrezo.bluetribe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrezo.bluetribe.R;

public class ChatAdapter$ViewUserContent_ViewBinding implements Unbinder {
    private ChatAdapter.ViewUserContent target;

    public ChatAdapter$ViewUserContent_ViewBinding(ChatAdapter.ViewUserContent target, View source) {
        this.target = target;
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_content_fanyi = Utils.findRequiredViewAsType(source, R.id.tv_content_fanyi, "field 'tv_content_fanyi'", TextView.class);
        target.tv_fanyi = Utils.findRequiredViewAsType(source, R.id.tv_fanyi, "field 'tv_fanyi'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatAdapter.ViewUserContent target = this.target;
        // Only the first unbind succeeds; later calls throw because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_right = null;
        target.iv_right = null;
        target.tv_content = null;
        target.tv_content_fanyi = null;
        target.tv_fanyi = null;
    }
}
