/*
 * Binds the layout_empty tree, made of an image and a tip text inside a LinearLayout root. inflate
 * builds the tree and calls bind. bind looks up the two children by id, fails with the name of the
 * first one missing, and exposes the root as both getRoot and viewEmpty.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView nodetaImg;

    @NonNull
    public final TextView textTip;

    /**
     * Same object as rootView. It is taken from the root in bind, not found by id.
     */
    @NonNull
    public final LinearLayout viewEmpty;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodetaImg,
            @NonNull TextView textTip, @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.nodetaImg = nodetaImg;
        this.textTip = textTip;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below, so bind receives the layout
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break carries the missing view's id. If nodeta_img is
        // found but text_tip is not, the message names text_tip.
        missingId: {
            id = R.id.nodeta_img;
            ImageView nodetaImg = ViewBindings.findChildViewById(rootView, id);
            if (nodetaImg == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewBindings.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout viewEmpty = (LinearLayout) rootView;

            return new LayoutEmptyBinding((LinearLayout) rootView, nodetaImg, textTip, viewEmpty);
        }
        // Turns the id into its resource name and throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
