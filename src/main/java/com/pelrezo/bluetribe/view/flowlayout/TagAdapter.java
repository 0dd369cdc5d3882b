/*
 * Holds the tag items, builds each tag view on request and tells the attached layout when the data
 * changes. Only TagFlowLayout, in this package, attaches itself, through the package-private
 * listener. The adapter also carries a preselected position, which the layout reads after each
 * rebuild.
 */
package com.pelrezo.bluetribe.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout from a list. Subclasses style a tag in onSelected and
 * unSelected, which the layout calls when a tag is tapped.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * The position marked by setSelected, or -1 for none.
     */
    private int mSelectedPosition = -1;

    public TagAdapter(List<T> datas) {
        // The list is kept, not copied, so changes to it show once notifyDataChanged rebuilds the
        // tags.
        mTagDatas = datas;
    }

    /**
     * Lets the layout that shows this adapter rebuild its tags.
     */
    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        // Only one listener is held, so attaching this adapter to a second layout stops the
        // updates to the first.
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Called when the tag at position becomes selected.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * Called when the tag at position stops being selected.
     */
    public void unSelected(int position, View view) {
    }

    /**
     * Rebuilds every tag of the layout from the current list.
     */
    public void notifyDataChanged() {
        // Before any layout is attached, this does nothing.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Marks position as the preselected tag, which the layout treats as selected after building
     * its tags.
     */
    public void setSelected(int position) {
        // Any int is accepted. The layout ignores a position at or past its tag count, and a
        // negative one means no tag is selected.
        mSelectedPosition = position;
    }

    int getSelectedPosition() {
        return mSelectedPosition;
    }
}
