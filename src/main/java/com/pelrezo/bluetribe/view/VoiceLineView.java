package com.pelrezo.bluetribe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelrezo.bluetribe.R;

/**
 * The recording level line of the sound record dialog: a moving wave whose height follows the
 * last volume given to setVolume.
 */
public class VoiceLineView extends View {
    /**
     * setVolume takes 100·log10 of the recognizer's volume, so 200 is the loudest value.
     */
    private static final int MAX_VOLUME = 200;
    private static final long FRAME_MS = 50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * The volume asked for and the level drawn, both 0..1. The drawn level eases towards the
     * target, and the target fades when no new volume arrives.
     */
    private float mTarget;
    private float mLevel;
    private float mPhase;
    private boolean mRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            mLevel += (mTarget - mLevel) * 0.3f;
            mTarget *= 0.9f;
            mPhase += 0.35f;
            invalidate();
            if (mRunning) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    /**
     * @param volume about 0 (silence) to 200 (loud)
     */
    public void setVolume(int volume) {
        mTarget = Math.max(0, Math.min(volume, MAX_VOLUME)) / (float) MAX_VOLUME;
    }

    /**
     * Starts the animation; it runs until the view leaves the window.
     */
    public void start() {
        if (!mRunning) {
            mRunning = true;
            post(mFrame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRunning = false;
        removeCallbacks(mFrame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // A small wave stays visible in silence.
        float amplitude = (middle - mPaint.getStrokeWidth()) * Math.max(mLevel, 0.05f);
        mPath.reset();
        mPath.moveTo(0, middle);
        for (int x = 0; x <= width; x += 4) {
            double fraction = (double) x / width;
            // The envelope keeps both ends on the middle line.
            double y = middle + amplitude * Math.sin(Math.PI * fraction)
                    * Math.sin(4 * Math.PI * fraction + mPhase);
            mPath.lineTo(x, (float) y);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
