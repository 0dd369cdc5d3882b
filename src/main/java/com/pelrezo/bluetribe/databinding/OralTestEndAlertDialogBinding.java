/*
 * Binds the oral_test_end_alert_dialog layout, a LinearLayout root with five required children, to
 * final typed fields. The inflate overloads inflate the layout and delegate to bind. bind searches
 * under the root for iv_title, tv_complete_testing, tv_msg, tv_start_experiencing and tv_title in
 * that order, and constructs the object only when all five are found. A missing id aborts with a
 * NullPointerException naming it.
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

public final class OralTestEndAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvCompleteTesting;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvStartExperiencing;

    @NonNull
    public final TextView tvTitle;

    private OralTestEndAlertDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTitle, @NonNull TextView tvCompleteTesting,
            @NonNull TextView tvMsg, @NonNull TextView tvStartExperiencing,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.tvCompleteTesting = tvCompleteTesting;
        this.tvMsg = tvMsg;
        this.tvStartExperiencing = tvStartExperiencing;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OralTestEndAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and without attaching, leaving
        // placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OralTestEndAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout root itself, which bind needs;
        // attaching, when asked for, is done separately on the next lines.
        View root = inflater.inflate(R.layout.oral_test_end_alert_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OralTestEndAlertDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labeled block skips the return and reaches the throw, with id still
        // set to the lookup that returned null.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_complete_testing;
            TextView tvCompleteTesting = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTesting == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_start_experiencing;
            TextView tvStartExperiencing = ViewBindings.findChildViewById(rootView, id);
            if (tvStartExperiencing == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only after all five children are found. A non-LinearLayout
            // root with every id present therefore fails here with ClassCastException, not with
            // the missing-id message.
            return new OralTestEndAlertDialogBinding((LinearLayout) rootView, ivTitle,
                    tvCompleteTesting, tvMsg, tvStartExperiencing, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
