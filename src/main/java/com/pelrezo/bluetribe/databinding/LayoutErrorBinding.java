/*
 * Binds the layout_error tree, which has no child views to look up. bind wraps the root
 * LinearLayout, and inflate builds the tree from the resource before calling bind.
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

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView. bind passes the root for both.
     */
    @NonNull
    public final LinearLayout viewError;

    private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewError) {
        this.rootView = rootView;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below, so bind gets the layout root
        // rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // No lookup dereferences rootView here, so without this check a null root would yield a
        // binding holding nulls. The check makes it fail at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout viewError = (LinearLayout) rootView;

        return new LayoutErrorBinding((LinearLayout) rootView, viewError);
    }
}
