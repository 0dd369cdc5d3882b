// Stand-in for com.jaygoo.widget.RangeSeekBar (the RangeSeekBar library, not served by any registry
// here): a single-thumb bar over 0..100 that reports its value. Only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track with one thumb (the left SeekBar) and its indicator text above it. Dragging reports
 * start, each value ({@code isFromUser} true) and stop; {@link #setProgress(float)} reports the value
 * with {@code isFromUser} false. With the layout attributes {@code rsb_steps} and
 * {@code rsb_step_auto_bonding}, a drag snaps to the nearest of the steps' marks.
 */
public class RangeSeekBar extends View {

    /**
     * The range is fixed at 0..100 here; the real library lets it be set.
     */
    private static final float MIN = 0;
    private static final float MAX = 100;

    /**
     * Only the left thumb exists in this stub; the real bar also has a right thumb for range mode.
     */
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value = MIN;
    private OnRangeChangedListener onRangeChangedListener;
    private int steps;
    private boolean stepAutoBonding;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * All rsb_ attributes but these two are ignored here, unlike the real library.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            // read by name: the app declares the attributes, so no styleable of this library exists
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("rsb_steps".equals(attrs.getAttributeName(i))) {
                    steps = attrs.getAttributeIntValue(i, 0);
                } else if ("rsb_step_auto_bonding".equals(attrs.getAttributeName(i))) {
                    stepAutoBonding = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float newValue, boolean fromUser) {
        value = Math.max(MIN, Math.min(MAX, newValue));
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, value, MAX, fromUser);
        }
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float track = getWidth() - 2 * r;
        float touched = track <= 0 ? MIN : MIN + (event.getX() - r) / track * (MAX - MIN);
        if (stepAutoBonding && steps > 0) {
            float step = (MAX - MIN) / steps;
            touched = MIN + Math.round((Math.max(MIN, Math.min(MAX, touched)) - MIN) / step) * step;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, true);
                }
                setValue(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setValue(touched, true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius() * 5);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cy = getHeight() - r * 1.5f;
        float x = r + (getWidth() - 2 * r) * (value - MIN) / (MAX - MIN);
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFF3D7BFF);
        canvas.drawLine(r, cy, x, cy, paint);
        canvas.drawCircle(x, cy, r, paint);
        String text = leftSeekBar.getIndicatorText();
        if (text != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(r * 1.2f);
            canvas.drawText(text, x, cy - r * 1.6f, paint);
        }
    }
}
