/*
 * Returns fresh layout managers for RecyclerViews: a vertical, non-reversed list or a grid.
 */
package com.pelrezo.bluetribe.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterLayoutUtils {

    public static RecyclerView.LayoutManager getLin(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Each call makes a new manager, since one manager cannot serve two RecyclerViews; a spanCount
     * below 1 throws IllegalArgumentException.
     */
    public static RecyclerView.LayoutManager getGrid(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }
}
