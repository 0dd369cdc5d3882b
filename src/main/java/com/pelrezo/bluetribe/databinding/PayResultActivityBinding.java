/*
 * Maps the pay_result_activity layout, rooted at a RelativeLayout, to eleven final view fields
 * that callers use instead of repeated findViewById calls. inflate creates the view tree and
 * passes its root to bind. bind fetches each required child by id under that root in field order,
 * then hands them with the cast root to the private constructor. Any absent id stops bind before
 * construction and raises a NullPointerException carrying the id's resource name, so a returned
 * binding never holds a null view.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

/**
 * 支付结果界面
 */
public final class PayResultActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnComplete;

    /**
     * Typed as plain View, so the lookup accepts whatever widget class carries the cutting_line
     * id.
     */
    @NonNull
    public final View cuttingLine;

    @NonNull
    public final RelativeLayout incloudTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivZfStatus;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RelativeLayout rlRechange;

    @NonNull
    public final RelativeLayout rlRechargeMode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZfPrice;

    @NonNull
    public final TextView tvZfStatus;

    /**
     * Reached only from bind, which has already ensured that every argument is non-null.
     */
    private PayResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnComplete,
            @NonNull View cuttingLine, @NonNull RelativeLayout incloudTitle,
            @NonNull ImageView ivBack, @NonNull ImageView ivZfStatus,
            @NonNull LinearLayout llBtn, @NonNull RelativeLayout rlRechange,
            @NonNull RelativeLayout rlRechargeMode, @NonNull TextView tvTitle,
            @NonNull TextView tvZfPrice, @NonNull TextView tvZfStatus) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.cuttingLine = cuttingLine;
        this.incloudTitle = incloudTitle;
        this.ivBack = ivBack;
        this.ivZfStatus = ivZfStatus;
        this.llBtn = llBtn;
        this.rlRechange = rlRechange;
        this.rlRechargeMode = rlRechargeMode;
        this.tvTitle = tvTitle;
        this.tvZfPrice = tvZfPrice;
        this.tvZfStatus = tvZfStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attachment; the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the RelativeLayout root instead of parent; here parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.pay_result_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent with true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayResultActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is assigned before its lookup, so after a break id identifies the first required
        // view that was absent. For example, a layout missing only tv_zf_status passes ten checks
        // and reports that one.
        missingId: {
            id = R.id.btn_complete;
            // The generic return type is inferred from the declared local. A view with this id but
            // a class other than TextView therefore fails with ClassCastException at the
            // assignment rather than yielding null.
            TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.cutting_line;
            View cuttingLine = ViewBindings.findChildViewById(rootView, id);
            if (cuttingLine == null) {
                break missingId;
            }

            id = R.id.incloud_title;
            RelativeLayout incloudTitle = ViewBindings.findChildViewById(rootView, id);
            if (incloudTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_zf_status;
            ImageView ivZfStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivZfStatus == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.rl_rechange;
            RelativeLayout rlRechange = ViewBindings.findChildViewById(rootView, id);
            if (rlRechange == null) {
                break missingId;
            }

            id = R.id.rl_recharge_mode;
            RelativeLayout rlRechargeMode = ViewBindings.findChildViewById(rootView, id);
            if (rlRechargeMode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zf_price;
            TextView tvZfPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvZfPrice == null) {
                break missingId;
            }

            id = R.id.tv_zf_status;
            TextView tvZfStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvZfStatus == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child lookup has
            // succeeded.
            return new PayResultActivityBinding((RelativeLayout) rootView, btnComplete,
                    cuttingLine, incloudTitle, ivBack, ivZfStatus, llBtn, rlRechange,
                    rlRechargeMode, tvTitle, tvZfPrice, tvZfStatus);
        }
        // getResourceName yields package:type/entry form, for example "<package>:id/tv_zf_price"
        // when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
