/*
 * Gives typed, non-null access to the views of the oral_test_alert_dialog layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up nine child views by id in a fixed order, then passes them with the cast root to the
 * private constructor. If any lookup fails, bind reports the first missing id by resource name and
 * builds no binding, so every public field of a returned instance refers to a real view.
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

public final class OralTestAlertDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout only after all nine lookups
     * succeed, so a root of another class fails with ClassCastException and this constructor is
     * never reached.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llPlus;

    @NonNull
    public final LinearLayout llReduce;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTestNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, after each argument has been checked
     * non-null.
     */
    private OralTestAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlus,
            @NonNull ImageView ivReduce, @NonNull ImageView ivTitle, @NonNull LinearLayout llPlus,
            @NonNull LinearLayout llReduce, @NonNull TextView tvMsg, @NonNull TextView tvStart,
            @NonNull TextView tvTestNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPlus = ivPlus;
        this.ivReduce = ivReduce;
        this.ivTitle = ivTitle;
        this.llPlus = llPlus;
        this.llReduce = llReduce;
        this.tvMsg = tvMsg;
        this.tvStart = tvStart;
        this.tvTestNum = tvTestNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OralTestAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent gives the root no layout params from a container, and it is not
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OralTestAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent, which bind needs. parent is still passed so the root receives layout params
        // built from it.
        View root = inflater.inflate(R.layout.oral_test_alert_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OralTestAlertDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the view that was
        // not found. The first missing one in this order is reported; for example, with both
        // tv_msg and tv_title absent, tv_msg is named.
        missingId: {
            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_plus;
            LinearLayout llPlus = ViewBindings.findChildViewById(rootView, id);
            if (llPlus == null) {
                break missingId;
            }

            id = R.id.ll_reduce;
            LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
            if (llReduce == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_test_num;
            TextView tvTestNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTestNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new OralTestAlertDialogBinding((LinearLayout) rootView, ivPlus, ivReduce,
                    ivTitle, llPlus, llReduce, tvMsg, tvStart, tvTestNum, tvTitle);
        }
        // getResourceName turns the int id into a package:type/entry string. For example, an
        // absent tv_start gives "Missing required view with ID: <package>:id/tv_start".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
