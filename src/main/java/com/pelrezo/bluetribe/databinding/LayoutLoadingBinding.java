/*
 * Binds the layout_loading tree, whose only bound view is its root LinearLayout. inflate builds
 * the tree from the resource and calls bind, which checks for null, casts the root and stores it
 * twice.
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

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both fields.
     */
    @NonNull
    public final LinearLayout llLoading;

    private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading) {
        this.rootView = rootView;
        this.llLoading = llLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below, so bind receives the inflated
        // root and not the parent. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups to touch rootView, a null root would otherwise pass through the
        // cast. This makes it throw NullPointerException with the message rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout llLoading = (LinearLayout) rootView;

        return new LayoutLoadingBinding((LinearLayout) rootView, llLoading);
    }
}
