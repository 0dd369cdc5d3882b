/*
 * Places one tappable image over an activity's content and forwards taps to a callback. show
 * builds the button on its first call only and keeps it in mButton. Nothing here removes the
 * button, so it stays for as long as the content view does.
 */
package com.pelrezo.bluetribe.view;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelrezo.bluetribe.databinding.ViewChatBinding;

/**
 * The floating hint button of the chat screen: the view_chat image, laid over the bottom end of
 * the activity's content. A tap asks the listener for a hint.
 */
public class ChatView {
    private final Activity mActivity;
    private final OnItemReceiveLinster onItemReceiveLinster;
    private ImageView mButton;

    public ChatView(Activity activity, OnItemReceiveLinster onItemReceiveLinster) {
        mActivity = activity;
        this.onItemReceiveLinster = onItemReceiveLinster;
    }

    /**
     * Adds the button to the activity's content frame; a second call does nothing.
     */
    public void show() {
        if (mButton != null) {
            return;
        }
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        // Inflating against content without attaching gives the root FrameLayout.LayoutParams,
        // which the cast below needs.
        mButton = ViewChatBinding.inflate(mActivity.getLayoutInflater(), content, false).getRoot();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mButton.getLayoutParams();
        // The margins are given in dp and turned into pixels: at density 3, 16 becomes 48 and 140
        // becomes 420.
        float density = mActivity.getResources().getDisplayMetrics().density;
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // Kept above the screen's bottom bar (record and tools buttons).
        params.setMarginEnd((int) (16 * density));
        params.bottomMargin = (int) (140 * density);
        // The tap passes no data; the listener decides what the hint is.
        mButton.setOnClickListener(v -> onItemReceiveLinster.onHit());
        content.addView(mButton, params);
    }

    public interface OnItemReceiveLinster {
        /**
         * Called when the hint button is tapped.
         */
        void onHit();
    }
}
