/*
 * Wraps the test_result_dialog_layout layout in an object with public final references to its
 * chart view, a LinearLayout, the RelativeLayout root and eight TextViews. Both inflate overloads
 * inflate the layout and delegate to bind, which can also be called on an already inflated root.
 * bind resolves the children in a fixed order and stops at the first one that is missing, throwing
 * a NullPointerException that names it, so a constructed instance never holds a null view.
 * llContent and the root are the same RelativeLayout object.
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
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator.AAChartView;

public final class TestResultDialogLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as llContent, since bind passes the cast root for both.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final AAChartView AAChartView;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final TextView tvA1;

    @NonNull
    public final TextView tvA2;

    @NonNull
    public final TextView tvB1;

    @NonNull
    public final TextView tvB2;

    @NonNull
    public final TextView tvC1;

    @NonNull
    public final TextView tvC2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    private TestResultDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AAChartView AAChartView, @NonNull LinearLayout dialogLayout,
            @NonNull RelativeLayout llContent, @NonNull TextView tvA1, @NonNull TextView tvA2,
            @NonNull TextView tvB1, @NonNull TextView tvB2, @NonNull TextView tvC1,
            @NonNull TextView tvC2, @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.AAChartView = AAChartView;
        this.dialogLayout = dialogLayout;
        this.llContent = llContent;
        this.tvA1 = tvA1;
        this.tvA2 = tvA2;
        this.tvB1 = tvB1;
        this.tvB2 = tvB2;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout attributes from the XML are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params; the manual
        // addView below means attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.test_result_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestResultDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id holding the missing id. The
        // order of the checks decides which id is reported: if both tv_a1 and tv_sure are absent,
        // the message names tv_a1, because the lookup stops there.
        missingId: {
            id = R.id.AAChartView;
            AAChartView AAChartView = ViewBindings.findChildViewById(rootView, id);
            if (AAChartView == null) {
                break missingId;
            }

            id = R.id.dialogLayout;
            LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            // Not looked up: llContent is the root itself, so it cannot be missing, but a root
            // that is not a RelativeLayout makes this cast throw ClassCastException.
            RelativeLayout llContent = (RelativeLayout) rootView;

            id = R.id.tv_a1;
            TextView tvA1 = ViewBindings.findChildViewById(rootView, id);
            if (tvA1 == null) {
                break missingId;
            }

            id = R.id.tv_a2;
            TextView tvA2 = ViewBindings.findChildViewById(rootView, id);
            if (tvA2 == null) {
                break missingId;
            }

            id = R.id.tv_b1;
            TextView tvB1 = ViewBindings.findChildViewById(rootView, id);
            if (tvB1 == null) {
                break missingId;
            }

            id = R.id.tv_b2;
            TextView tvB2 = ViewBindings.findChildViewById(rootView, id);
            if (tvB2 == null) {
                break missingId;
            }

            id = R.id.tv_c1;
            TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
            if (tvC1 == null) {
                break missingId;
            }

            id = R.id.tv_c2;
            TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
            if (tvC2 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so each constructor argument
            // is non-null.
            return new TestResultDialogLayoutBinding((RelativeLayout) rootView, AAChartView,
                    dialogLayout, llContent, tvA1, tvA2, tvB1, tvB2, tvC1, tvC2, tvContent,
                    tvSure);
        }
        // getResourceName returns the full package:type/entry name, which makes the message
        // identify the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
