package com.pelrezo.bluetribe.view.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A vertical picker wheel over a WheelAdapter. The current item sits between two lines in the
 * middle, with its neighbours fading above and below. A drag or a fling turns the wheel; when it
 * stops, the item nearest the middle becomes the current one. A cyclic wheel wraps from the last
 * item to the first; otherwise it stops at both ends.
 */
public class WheelViewNew extends View {
    /**
     * Rows shown at once, the current one in the middle.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final long FRAME_MS = 16;

    private WheelAdapter mAdapter;
    private String mLabel = "";
    private int mCurrentItem;
    private boolean mCyclic = true;
    private float mTextSize;
    /**
     * How far the rows are moved up from the current item's rest position, in pixels; kept within
     * half a row, as a larger move changes the current item.
     */
    private float mOffset;
    /**
     * The fling speed in pixels per second; 0 when no fling runs.
     */
    private float mVelocity;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    /**
     * Runs a fling frame by frame, then eases the nearest item into the middle.
     */
    private final Runnable mScroller = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(mVelocity) > getItemHeight()) {
                if (scrollWheel(mVelocity * FRAME_MS / 1000f)) {
                    mVelocity *= 0.92f;
                } else {
                    mVelocity = 0;
                }
            } else {
                mVelocity = 0;
                mOffset = Math.abs(mOffset) < 1 ? 0 : mOffset * 0.6f;
                invalidate();
                if (mOffset == 0) {
                    return;
                }
            }
            postDelayed(this, FRAME_MS);
        }
    };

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
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                removeCallbacks(mScroller);
                mVelocity = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollWheel(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mVelocity = -velocityY;
                startScroller();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on a row above or below brings that row to the middle.
                scrollWheel(Math.round((e.getY() - getHeight() / 2f) / getItemHeight()) * getItemHeight());
                return true;
            }
        });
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
        removeCallbacks(mScroller);
        mVelocity = 0;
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
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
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
     * time a row passes the middle.
     *
     * @return false when a non-cyclic wheel reached its end
     */
    private boolean scrollWheel(float distance) {
        int count = getItemsCount();
        if (count == 0) {
            return false;
        }
        float half = getItemHeight() / 2;
        mOffset += distance;
        while (mOffset > half && (mCyclic || mCurrentItem < count - 1)) {
            mCurrentItem = (mCurrentItem + 1) % count;
            mOffset -= getItemHeight();
        }
        while (mOffset < -half && (mCyclic || mCurrentItem > 0)) {
            mCurrentItem = (mCurrentItem - 1 + count) % count;
            mOffset += getItemHeight();
        }
        boolean moving = true;
        if (!mCyclic && ((mCurrentItem == count - 1 && mOffset > 0) || (mCurrentItem == 0 && mOffset < 0))) {
            mOffset = 0;
            moving = false;
        }
        invalidate();
        return moving;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mVelocity == 0) {
            startScroller();
        }
        return true;
    }

    private void startScroller() {
        removeCallbacks(mScroller);
        post(mScroller);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mScroller);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic && count > 0) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - mOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            if (distance > half + 0.5f) {
                continue;
            }
            String text = String.valueOf(mAdapter.getItem(index));
            Paint paint = mOuterPaint;
            if (distance < 0.5f) {
                paint = mCenterPaint;
                if (!TextUtils.isEmpty(mLabel)) {
                    text += mLabel;
                }
            }
            paint.setAlpha((int) (255 * (1 - distance / (half + 1))));
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
