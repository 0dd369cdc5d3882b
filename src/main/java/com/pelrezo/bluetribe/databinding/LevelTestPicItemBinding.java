/*
 * Binds the level_test_pic_item layout: an image and a text inside a LinearLayout root. inflate
 * builds the tree from the resource and calls bind. bind finds the two children by id, fails with
 * the name of the first missing one, and exposes the root both through getRoot and as llImg.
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

public final class LevelTestPicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * Same object as rootView. bind casts the root instead of searching for it.
     */
    @NonNull
    public final LinearLayout llImg;

    @NonNull
    public final TextView tvContent;

    private LevelTestPicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull LinearLayout llImg, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llImg = llImg;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelTestPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelTestPicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and attaching is done below, so bind sees the item root,
        // not the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.level_test_pic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelTestPicItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup. If iv_img is found but tv_content is not, the break leaves
        // id as R.id.tv_content.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, which happens before
            // tv_content is looked up.
            LinearLayout llImg = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LevelTestPicItemBinding((LinearLayout) rootView, ivImg, llImg, tvContent);
        }
        // Resolves the id to its resource name and throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
