/*
 * Binds the level_test_first_activity layout: an action bar, a RecyclerView and four text views
 * under a RelativeLayout root. inflate builds the tree from the resource and calls bind. bind
 * looks up the six children by id in order and stops at the first one that is absent. The root is
 * reachable only through getRoot.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

public final class LevelTestFirstActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the project's CustomActionBar. bind throws ClassCastException if the view with this
     * id is of another class.
     */
    @NonNull
    public final CustomActionBar cab;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvCefrLevels;

    @NonNull
    public final TextView tvCefrLevelsHit;

    @NonNull
    public final TextView tvCefrLevelsHit2;

    @NonNull
    public final TextView tvStar;

    private LevelTestFirstActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomActionBar cab, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvCefrLevels, @NonNull TextView tvCefrLevelsHit,
            @NonNull TextView tvCefrLevelsHit2, @NonNull TextView tvStar) {
        this.rootView = rootView;
        this.cab = cab;
        this.recyclerview = recyclerview;
        this.tvCefrLevels = tvCefrLevels;
        this.tvCefrLevelsHit = tvCefrLevelsHit;
        this.tvCefrLevelsHit2 = tvCefrLevelsHit2;
        this.tvStar = tvStar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root handed to bind.
        return rootView;
    }

    @NonNull
    public static LevelTestFirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelTestFirstActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below. Otherwise inflate would return
        // the parent, and bind would search the wrong root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.level_test_first_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelTestFirstActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the first absent view. If
        // cab, recyclerview and tv_cefr_levels are found but tv_cefr_levels_hit is not, id is
        // R.id.tv_cefr_levels_hit, and tv_cefr_levels_hit2 and tv_star are never looked up.
        missingId: {
            id = R.id.cab;
            CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_cefr_levels;
            TextView tvCefrLevels = ViewBindings.findChildViewById(rootView, id);
            if (tvCefrLevels == null) {
                break missingId;
            }

            id = R.id.tv_cefr_levels_hit;
            TextView tvCefrLevelsHit = ViewBindings.findChildViewById(rootView, id);
            if (tvCefrLevelsHit == null) {
                break missingId;
            }

            id = R.id.tv_cefr_levels_hit2;
            TextView tvCefrLevelsHit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCefrLevelsHit2 == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a RelativeLayout, after all six
            // lookups have succeeded.
            return new LevelTestFirstActivityBinding((RelativeLayout) rootView, cab, recyclerview,
                    tvCefrLevels, tvCefrLevelsHit, tvCefrLevelsHit2, tvStar);
        }
        // Resolves the id into its resource name for the message and throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
