/*
 * Keeps the index of the current item and an offset of less than a row. Touch moves change both
 * through scrollWheel, and onDraw paints seven rows around the current item, shifted by the
 * offset. A row is twice the text size in pixels, so setTextSize changes both the row height and
 * the measured height. Lifting the finger snaps the offset to 0 without animation.
 */
package com.pelrezo.bluetribe.view.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A vertical picker wheel over a WheelAdapter: the current item sits between two lines in the
 * middle, its neighbours in grey above and below. A drag turns the wheel; on release the item in
 * the middle stays the current one. A cyclic wheel wraps from the last item to the first;
 * otherwise it stops at both ends.
 */
public class WheelViewNew extends View {
    /**
     * Rows shown at once, the current one in the middle.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter mAdapter;
    private String mLabel = "";
    private int mCurrentItem;
    private boolean mCyclic = true;
    /**
     * In pixels, converted from the sp given to setTextSize.
     */
    private float mTextSize;
    /**
     * How far the rows are moved up from the current item's rest position, within half a row.
     */
    private float mOffset;
    private float mLastY;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelViewNew(Context context) {
        this(context, null);
    }

    public WheelViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        mCenterPaint.setColor(0xFF333333);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(0xFFAAAAAA);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    /**
     * A unit drawn after the current item, e.g. "岁".
     */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mOffset = 0;
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * @param size the text size in sp
     */
    public void setTextSize(float size) {
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(mTextSize);
        mOuterPaint.setTextSize(mTextSize);
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    private float getItemHeight() {
        return mTextSize * 2;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /**
     * Moves the rows up by distance pixels (down when negative), changing the current item each
     * time a row passes the middle; a non-cyclic wheel stops at its ends.
     */
    private void scrollWheel(float distance) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float half = getItemHeight() / 2;
        mOffset += distance;
        // With 80px rows (half is 40), an offset of 30 plus a 60px drag is 90, so the item
        // advances once and the offset becomes 10.
        while (mOffset > half && (mCyclic || mCurrentItem < count - 1)) {
            // The modulo wraps only on a cyclic wheel; the guard above keeps a non-cyclic wheel
            // from going past count - 1.
            mCurrentItem = (mCurrentItem + 1) % count;
            mOffset -= getItemHeight();
        }
        while (mOffset < -half && (mCyclic || mCurrentItem > 0)) {
            // Adding count before the modulo keeps the index non-negative: from 0 in 10 items it
            // gives 9.
            mCurrentItem = (mCurrentItem - 1 + count) % count;
            mOffset += getItemHeight();
        }
        // At a non-cyclic end the loops stop, and this clamp holds the rows at most half a row
        // past the end item.
        mOffset = Math.max(-half, Math.min(half, mOffset));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes this positive, which moves the rows up and advances
                // the item.
                scrollWheel(mLastY - event.getY());
                break;
            default:
                // Up, cancel and every other action snap back to the current item.
                mOffset = 0;
                invalidate();
                break;
        }
        // Updated on every event, down included, so the first move is measured from the touch
        // point.
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows: 18sp at a scale of 3 is 54px, so a row is 108px and the wheel is 756px plus
        // padding. The width has no content size, so wrap_content yields only the suggested
        // minimum width.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mOuterPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mOuterPaint);
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            // Cyclic rows wrap with a double modulo: item 0, row -3 and 10 items give 7.
            // Non-cyclic rows keep the raw index, and rows off either end are skipped and left
            // blank. With no adapter the count is 0, so every row is skipped.
            int index = mCyclic && count > 0 ? ((mCurrentItem + i) % count + count) % count : mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = i == 0 ? mCenterPaint : mOuterPaint;
            String text = mAdapter.getItem(index) + (i == 0 ? mLabel : "");
            float y = centerY + i * itemHeight - mOffset;
            // Subtracting half of descent plus ascent centres the glyphs on y instead of sitting
            // them on it as a baseline.
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
