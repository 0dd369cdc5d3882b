/*
 * Binds the integral_hit_dialog_layout tree. inflate builds it from the layout resource, and bind
 * collects the dialog container, the list and the title text by id, stopping at the first one that
 * is absent. The root RelativeLayout is exposed both through getRoot and as llContent.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class IntegralHitDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogLayout;

    /**
     * Same object as rootView, because bind casts the root instead of looking it up.
     */
    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    private IntegralHitDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogLayout, @NonNull RelativeLayout llContent,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.llContent = llContent;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntegralHitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralHitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below. This way bind gets the
        // inflated root rather than the parent that inflate returns when attaching. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.integral_hit_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntegralHitDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order of the checks decides which id is reported. If dialogLayout and recyclerview
        // are present but tv_title is absent, id still holds R.id.tv_title at the break, and the
        // message names tv_title.
        missingId: {
            id = R.id.dialogLayout;
            LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout llContent = (RelativeLayout) rootView;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new IntegralHitDialogLayoutBinding((RelativeLayout) rootView, dialogLayout,
                    llContent, recyclerview, tvTitle);
        }
        // Resolves the stored id to its resource name, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
