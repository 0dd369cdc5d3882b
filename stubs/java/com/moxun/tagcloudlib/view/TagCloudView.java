// Stand-in for com.moxun.tagcloudlib.view.TagCloudView (the TagCloudView library, not served by any
// registry here): lays out its adapter's views as a still sphere of tags. Only the members the app calls.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds one child per adapter position and places the children on evenly spread points of a sphere
 * seen from the front: nearer tags are drawn larger and opaque, farther ones smaller and paler.
 */
public class TagCloudView extends ViewGroup {

    /**
     * The sphere never turns here; the real view rotates it when dragged.
     */
    private TagsAdapter adapter;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The views are built once here; the real view also rebuilds them on the adapter's
     * notifyDataSetChanged.
     */
    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        int childSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        measureChildren(childSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            double y = 1 - 2 * (i + 0.5) / n;
            double ring = Math.sqrt(1 - y * y);
            double x = Math.cos(golden * i) * ring;
            double z = Math.sin(golden * i) * ring;
            float scale = (float) (0.7 + 0.3 * (z + 1) / 2);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = (int) (cx + x * radius - w / 2f);
            int top = (int) (cy + y * radius - h / 2f);
            child.layout(left, top, left + w, top + h);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha((float) (0.5 + 0.5 * (z + 1) / 2));
            child.setZ((float) z);
        }
    }
}
