/*
 * Wraps the toast_alert_dialog layout, a LinearLayout root holding a title TextView and a button
 * TextView, in an object with typed references to both. Both inflate overloads inflate the layout
 * and delegate to bind, which looks up tv_btn and then tv_title and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class ToastAlertDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after both
     * lookups succeed.
     */
    private ToastAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_alert_dialog, parent, false);
        // Attached by hand because the inflate call passes false; attachToParent true therefore
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id left at the missing id, e.g.
        // R.id.tv_title when only the title is absent, and the lines after the block report that
        // name.
        missingId: {
            id = R.id.tv_btn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ToastAlertDialogBinding((LinearLayout) rootView, tvBtn, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
