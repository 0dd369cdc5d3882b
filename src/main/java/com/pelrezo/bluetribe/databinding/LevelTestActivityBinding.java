/*
 * Binds the level_test_activity layout to typed fields for its action bar, divider views,
 * containers, tag flow layout and text views. inflate builds the tree from the resource and passes
 * the root to bind. bind looks up eleven children by id in a fixed order, then builds the binding
 * through the private constructor. Unlike several sibling bindings, the root is exposed only
 * through getRoot and is not also stored as a named child field. All fields are final and set
 * once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;
import com.pelrezo.bluetribe.view.flowlayout.TagFlowLayout;

public final class LevelTestActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the project's CustomActionBar. findChildViewById's generic result is cast on
     * assignment in bind, so a view with this id of another class throws ClassCastException there.
     */
    @NonNull
    public final CustomActionBar cab;

    /**
     * Typed as plain View, so the view with this id may be of any class.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llBofang;

    @NonNull
    public final RelativeLayout llTitle;

    @NonNull
    public final RelativeLayout rlSelectPic;

    /**
     * Typed as the project's TagFlowLayout. A view with this id of a different class makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final TagFlowLayout tfLevelTest;

    @NonNull
    public final TextView tvFillin;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTextAccuracy;

    @NonNull
    public final TextView tvTextLevel;

    private LevelTestActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomActionBar cab,
            @NonNull View line, @NonNull View line2, @NonNull LinearLayout llBofang,
            @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlSelectPic,
            @NonNull TagFlowLayout tfLevelTest, @NonNull TextView tvFillin, @NonNull TextView tvNext,
            @NonNull TextView tvTextAccuracy, @NonNull TextView tvTextLevel) {
        this.rootView = rootView;
        this.cab = cab;
        this.line = line;
        this.line2 = line2;
        this.llBofang = llBofang;
        this.llTitle = llTitle;
        this.rlSelectPic = rlSelectPic;
        this.tfLevelTest = tfLevelTest;
        this.tvFillin = tvFillin;
        this.tvNext = tvNext;
        this.tvTextAccuracy = tvTextAccuracy;
        this.tvTextLevel = tvTextLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, which for inflate calls is the inflated layout root.
        return rootView;
    }

    @NonNull
    public static LevelTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container resolves the root's layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelTestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the root is added by hand below. When inflate attaches,
        // it returns the parent rather than the layout root, and bind needs the layout root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.level_test_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelTestActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each of the eleven lookups, so a break leaves it holding the first
        // absent view, and the later lookups never run. For example, with cab, line and line2
        // present but ll_bofang absent, the block exits with id equal to R.id.ll_bofang, even if
        // later views are also absent.
        missingId: {
            id = R.id.cab;
            CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_bofang;
            LinearLayout llBofang = ViewBindings.findChildViewById(rootView, id);
            if (llBofang == null) {
                break missingId;
            }

            id = R.id.ll_title;
            RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_select_pic;
            RelativeLayout rlSelectPic = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectPic == null) {
                break missingId;
            }

            id = R.id.tf_level_test;
            TagFlowLayout tfLevelTest = ViewBindings.findChildViewById(rootView, id);
            if (tfLevelTest == null) {
                break missingId;
            }

            id = R.id.tv_fillin;
            TextView tvFillin = ViewBindings.findChildViewById(rootView, id);
            if (tvFillin == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_text_accuracy;
            TextView tvTextAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_text_level;
            TextView tvTextLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLevel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout. Every lookup has
            // already succeeded by this point.
            return new LevelTestActivityBinding((RelativeLayout) rootView, cab, line, line2,
                    llBofang, llTitle, rlSelectPic, tfLevelTest, tvFillin, tvNext, tvTextAccuracy,
                    tvTextLevel);
        }
        // Converts the id to its resource name so the exception message names the missing view,
        // then throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
