/*
 * Binds the incloud_title layout to typed fields so callers reach its views without repeated id
 * lookups. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind finds each required child by id, fails on the first one that is absent, and hands
 * them all to the private constructor. bind can also be called on a tree that was inflated
 * elsewhere. Every field is final and set once in the constructor.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.StatusBarHeightView;

public final class IncloudTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StatusBarHeightView barHight;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgRight2;

    @NonNull
    public final RelativeLayout incloudTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvQx;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private IncloudTitleBinding(@NonNull RelativeLayout rootView, @NonNull StatusBarHeightView barHight,
            @NonNull ImageView imgRight, @NonNull ImageView imgRight2,
            @NonNull RelativeLayout incloudTitle, @NonNull ImageView ivBack, @NonNull TextView tvQx,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barHight = barHight;
        this.imgRight = imgRight;
        this.imgRight2 = imgRight2;
        this.incloudTitle = incloudTitle;
        this.ivBack = ivBack;
        this.tvQx = tvQx;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // For bindings made by inflate, this is the freshly inflated layout root, whether or not
        // it was attached to a parent.
        return rootView;
    }

    @NonNull
    public static IncloudTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncloudTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done by hand below. When inflate attaches,
        // it returns the parent rather than the layout root, so this keeps bind working on the
        // layout's own root. A non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.incloud_title, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncloudTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first missing
        // view and skips the later lookups. For example, if bar_hight and img_right are found but
        // img_right2 is not, the block exits with id equal to R.id.img_right2.
        missingId: {
            id = R.id.bar_hight;
            StatusBarHeightView barHight = ViewBindings.findChildViewById(rootView, id);
            if (barHight == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_right2;
            ImageView imgRight2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRight2 == null) {
                break missingId;
            }

            // The title container is the root itself, so it is cast rather than searched for by
            // id. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout incloudTitle = (RelativeLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_qx;
            TextView tvQx = ViewBindings.findChildViewById(rootView, id);
            if (tvQx == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new IncloudTitleBinding((RelativeLayout) rootView, barHight, imgRight, imgRight2,
                    incloudTitle, ivBack, tvQx, tvRight, tvTitle);
        }
        // Converts the numeric id into its resource name for the message, then reports the missing
        // view as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
