/*
 * Draws a horizontal bar centred in the view, whose thickness follows the clamped volume. Each
 * setVolume stores the value and asks for a redraw.
 */
package com.pelrezo.bluetribe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelrezo.bluetribe.R;

/**
 * The recording level of the sound record dialog: a bar across the middle, as tall as the last
 * volume given to setVolume.
 */
public class VoiceLineView extends View {
    /**
     * setVolume takes 100·log10 of the recognizer's volume, so 200 is the loudest value.
     */
    private static final int MAX_VOLUME = 200;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mVolume;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    /**
     * @param volume about 0 (silence) to 200 (loud)
     */
    public void setVolume(int volume) {
        // Values out of range are clamped: 250 is drawn as 200, and -5 as 0.
        mVolume = Math.max(0, Math.min(volume, MAX_VOLUME));
        invalidate();
    }

    /**
     * Shows the level line; silence draws a thin line.
     */
    public void start() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        // Half the bar's thickness scales with the volume: an 80px view at volume 100 gives 20, a
        // bar from 20 to 60. Silence still gives 2, a 4px line.
        float half = Math.max(2, middle * mVolume / MAX_VOLUME);
        canvas.drawRect(0, middle - half, getWidth(), middle + half, mPaint);
    }
}
