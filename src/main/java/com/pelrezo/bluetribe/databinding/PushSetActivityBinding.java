/*
 * Holds typed references into the push_set_activity layout: a LinearLayout root with a
 * CustomActionBar, a RelativeLayout, a CheckBox and a TextView. inflate builds the tree and passes
 * the root to bind. bind looks up cab, ll_set_push, push_cb and tv_push_state in that order and
 * builds the binding only when all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.pelrezo.bluetribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;
import com.pelrezo.bluetribe.view.CustomActionBar;

/**
 * 消息通知
 */
public final class PushSetActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomActionBar cab;

    /**
     * Typed RelativeLayout; a view with id ll_set_push of another class makes bind fail with
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout llSetPush;

    @NonNull
    public final CheckBox pushCb;

    @NonNull
    public final TextView tvPushState;

    private PushSetActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar cab,
            @NonNull RelativeLayout llSetPush, @NonNull CheckBox pushCb,
            @NonNull TextView tvPushState) {
        this.rootView = rootView;
        this.cab = cab;
        this.llSetPush = llSetPush;
        this.pushCb = pushCb;
        this.tvPushState = tvPushState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the LinearLayout root that bind casts; parent, when
        // given, only contributes layout params.
        View root = inflater.inflate(R.layout.push_set_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushSetActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cab;
            // The layout must declare CustomActionBar for id cab, or the implicit cast at this
            // assignment throws ClassCastException.
            CustomActionBar cab = ViewBindings.findChildViewById(rootView, id);
            if (cab == null) {
                break missingId;
            }

            id = R.id.ll_set_push;
            RelativeLayout llSetPush = ViewBindings.findChildViewById(rootView, id);
            if (llSetPush == null) {
                break missingId;
            }

            id = R.id.push_cb;
            CheckBox pushCb = ViewBindings.findChildViewById(rootView, id);
            if (pushCb == null) {
                break missingId;
            }

            id = R.id.tv_push_state;
            TextView tvPushState = ViewBindings.findChildViewById(rootView, id);
            if (tvPushState == null) {
                break missingId;
            }

            // Constructed only after all four lookups succeed, with the root cast to LinearLayout
            // at this point.
            return new PushSetActivityBinding((LinearLayout) rootView, cab, llSetPush, pushCb,
                    tvPushState);
        }
        // For example, "<package>:id/push_cb" is reported when the check box is absent and the two
        // earlier ids were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
