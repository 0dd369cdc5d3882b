/*
 * Gives typed access to the practice_mode_fragment layout, whose root is a NestedScrollView,
 * through eighteen final child-view fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind runs eighteen id lookups under that root in a fixed order, and only when all
 * succeed does it cast the root and call the private constructor. The first failed lookup ends
 * bind with a NullPointerException naming that id, so no public field of a returned binding is
 * null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrezo.bluetribe.R;

public final class PracticeModeFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot with its NestedScrollView type, so callers need no cast to use scrolling
     * methods.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final LinearLayout llPlus;

    @NonNull
    public final LinearLayout llReduce;

    @NonNull
    public final TextView practiceModeTitleHit;

    /**
     * tvA1 through tvC2 are six independent lookups. bind requires all six, so removing any one of
     * those ids from the layout makes binding fail.
     */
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
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPracticeModeTitle;

    @NonNull
    public final TextView tvStartTest;

    @NonNull
    public final TextView tvTestNum;

    @NonNull
    public final TextView tvUserTestState;

    @NonNull
    public final TextView tvUserTestStateHit;

    /**
     * Private: the only path to an instance is bind, which has already null-checked every
     * argument.
     */
    private PracticeModeFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView ivPic, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce,
            @NonNull LinearLayout llPlus, @NonNull LinearLayout llReduce,
            @NonNull TextView practiceModeTitleHit, @NonNull TextView tvA1,
            @NonNull TextView tvA2, @NonNull TextView tvB1, @NonNull TextView tvB2,
            @NonNull TextView tvC1, @NonNull TextView tvC2, @NonNull TextView tvNickname,
            @NonNull TextView tvPracticeModeTitle, @NonNull TextView tvStartTest,
            @NonNull TextView tvTestNum, @NonNull TextView tvUserTestState,
            @NonNull TextView tvUserTestStateHit) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPlus = ivPlus;
        this.ivReduce = ivReduce;
        this.llPlus = llPlus;
        this.llReduce = llReduce;
        this.practiceModeTitleHit = practiceModeTitleHit;
        this.tvA1 = tvA1;
        this.tvA2 = tvA2;
        this.tvB1 = tvB1;
        this.tvB2 = tvB2;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvNickname = tvNickname;
        this.tvPracticeModeTitle = tvPracticeModeTitle;
        this.tvStartTest = tvStartTest;
        this.tvTestNum = tvTestNum;
        this.tvUserTestState = tvUserTestState;
        this.tvUserTestStateHit = tvUserTestStateHit;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PracticeModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PracticeModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the NestedScrollView itself rather than parent,
        // and that root is what bind must receive.
        View root = inflater.inflate(R.layout.practice_mode_fragment, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PracticeModeFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out of this label. Control skips the return and falls through
        // to the throw below, with id holding the last id tried.
        missingId: {
            // Lookups follow field order. For example, if tv_b1 and tv_nickname are both absent,
            // tv_b1 is checked first and is the one reported.
            id = R.id.iv_pic;
            // The local's declared type fixes the cast applied to the lookup result; a view with
            // this id but a different class fails with ClassCastException here.
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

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

            id = R.id.practice_mode_title_hit;
            TextView practiceModeTitleHit = ViewBindings.findChildViewById(rootView, id);
            if (practiceModeTitleHit == null) {
                break missingId;
            }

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

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_practice_mode_title;
            TextView tvPracticeModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeModeTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_test;
            TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTest == null) {
                break missingId;
            }

            id = R.id.tv_test_num;
            TextView tvTestNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTestNum == null) {
                break missingId;
            }

            id = R.id.tv_user_test_state;
            TextView tvUserTestState = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTestState == null) {
                break missingId;
            }

            id = R.id.tv_user_test_state_hit;
            TextView tvUserTestStateHit = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTestStateHit == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all eighteen lookups succeed. A root of
            // another class fails here with ClassCastException rather than with the missing-id
            // message.
            return new PracticeModeFragmentBinding((NestedScrollView) rootView, ivPic, ivPlus,
                    ivReduce, llPlus, llReduce, practiceModeTitleHit, tvA1, tvA2, tvB1, tvB2, tvC1,
                    tvC2, tvNickname, tvPracticeModeTitle, tvStartTest, tvTestNum, tvUserTestState,
                    tvUserTestStateHit);
        }
        // getResourceName converts the int to package:type/entry form for the message, for example
        // "<package>:id/tv_user_test_state_hit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
