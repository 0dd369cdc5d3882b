/*
 * Binds the layout_timeout tree, where the only bound view is the root LinearLayout. inflate
 * builds the tree from the layout resource and calls bind, which checks for null, casts the root
 * and stores it as both rootView and llTimeout.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrezo.bluetribe.R;

public final class LayoutTimeoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since both come from the one cast root.
     */
    @NonNull
    public final LinearLayout llTimeout;

    private LayoutTimeoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTimeout) {
        this.rootView = rootView;
        this.llTimeout = llTimeout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below, so bind is given the layout
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimeoutBinding bind(@NonNull View rootView) {
        // Casting null raises no error, so without this check a null root would produce a binding
        // with null fields. The explicit check throws NullPointerException with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout llTimeout = (LinearLayout) rootView;

        return new LayoutTimeoutBinding((LinearLayout) rootView, llTimeout);
    }
}
