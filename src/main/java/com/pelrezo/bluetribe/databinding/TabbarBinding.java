/*
 * Wraps the tabbar layout, whose root is a RadioGroup, in an object that holds typed references to
 * its two radio buttons. Both inflate overloads inflate the layout and then hand the root to bind,
 * and callers with an already inflated root can call bind directly. bind looks up each required
 * child by id and throws if any is absent, so a constructed instance never holds a null view.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class TabbarBinding implements ViewBinding {
    /**
     * Same object as tabbar, because bind passes the cast root for both.
     */
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton homeRb;

    @NonNull
    public final RadioButton myRb;

    @NonNull
    public final RadioGroup tabbar;

    private TabbarBinding(@NonNull RadioGroup rootView, @NonNull RadioButton homeRb,
            @NonNull RadioButton myRb, @NonNull RadioGroup tabbar) {
        this.rootView = rootView;
        this.homeRb = homeRb;
        this.myRb = myRb;
        this.tabbar = tabbar;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static TabbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout params, then
        // attaches by hand below; passing true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.tabbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, e.g. R.id.my_rb when only my_rb is absent, and the code after the block
        // turns it into a resource name for the exception.
        missingId: {
            id = R.id.home_rb;
            RadioButton homeRb = ViewBindings.findChildViewById(rootView, id);
            if (homeRb == null) {
                break missingId;
            }

            id = R.id.my_rb;
            RadioButton myRb = ViewBindings.findChildViewById(rootView, id);
            if (myRb == null) {
                break missingId;
            }

            // Not looked up: the group is the root itself, so it cannot be missing, but a root of
            // any other type makes this cast throw ClassCastException.
            RadioGroup tabbar = (RadioGroup) rootView;

            return new TabbarBinding((RadioGroup) rootView, homeRb, myRb, tabbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
