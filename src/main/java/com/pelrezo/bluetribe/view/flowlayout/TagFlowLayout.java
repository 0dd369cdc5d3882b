/*
 * Holds one selected position across taps and rebuilds. setAdapter makes this layout the adapter's
 * change listener and builds the tags. Each rebuild clears the children and the selection, then
 * takes the selection from getView's setSelectView calls or, failing that, from the adapter's
 * setSelected. Taps then move the selection and call the adapter to restyle the tags involved.
 */
package com.pelrezo.bluetribe.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children come from a TagAdapter and can be selected by a tap. At most one
 * tag is selected: a tap on an unselected tag unselects the previous one and selects it, and a tap
 * on the selected tag unselects it. The adapter's onSelected and unSelected do the styling.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    /**
     * The selected child's position, or -1 for none.
     */
    private int mSelectedPosition = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The listener is set before the first build, so later notifyDataChanged calls rebuild
        // through the same path.
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Marks the tag at position as the selected one, without calling the adapter. The adapters
     * call it from getView for a preselected answer, before that tag is added.
     */
    public void setSelectView(int position) {
        // The adapter is not called here, so getView must draw the preselected tag as selected
        // itself.
        mSelectedPosition = position;
    }

    /**
     * Builds one child per item. The selection starts empty, unless getView or the adapter's
     * setSelected marks a tag.
     */
    private void changeAdapter() {
        removeAllViews();
        // Cleared before the loop, so only the setSelectView calls made by this build's getView
        // count.
        mSelectedPosition = -1;
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            // position is a fixed copy of i, so each listener reports its own index.
            tagView.setOnClickListener(v -> onTagClick(position, v));
            addView(tagView);
        }
        // The adapter's value is used only when getView marked nothing and the value is below the
        // tag count; -1 leaves no tag selected.
        if (mSelectedPosition < 0 && adapter.getSelectedPosition() < getChildCount()) {
            mSelectedPosition = adapter.getSelectedPosition();
        }
    }

    private void onTagClick(int position, View view) {
        if (position == mSelectedPosition) {
            mSelectedPosition = -1;
            mTagAdapter.unSelected(position, view);
            return;
        }
        int previous = mSelectedPosition;
        mSelectedPosition = position;
        // The range check covers a stored position that has no tag, such as one passed to
        // setSelectView.
        if (previous >= 0 && previous < getChildCount()) {
            mTagAdapter.unSelected(previous, getChildAt(previous));
        }
        mTagAdapter.onSelected(position, view);
    }
}
