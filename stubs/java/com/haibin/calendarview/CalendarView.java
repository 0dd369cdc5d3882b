// Stand-in for com.haibin.calendarview.CalendarView (the CalendarView library, not served by any
// registry here): a month grid that pages within a range and marks selected days. Only the members the
// app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows one month (weekday header, then the days); days given to {@link #putMultiSelect} are drawn
 * filled, today outlined. {@link #scrollToNext()}, {@link #scrollToPre()} and {@link #scrollToCurrent()}
 * move within {@link #setRange}, and each month shown for the first time since the last report is
 * reported to the {@link OnMonthChangeListener} (month 1-12).
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    /** months counted as year * 12 + (month - 1) */
    private int minIndex = Integer.MIN_VALUE;
    private int maxIndex = Integer.MAX_VALUE;
    private int shownIndex;
    private int reportedIndex = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnMonthChangeListener onMonthChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownIndex = curYear * 12 + curMonth - 1;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /**
     * The day arguments are ignored, and paging is bounded by month only; the library also limits
     * selectable days to these dates.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minIndex = minYear * 12 + minYearMonth - 1;
        maxIndex = maxYear * 12 + maxYearMonth - 1;
        show(shownIndex);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void scrollToCurrent() {
        show(curYear * 12 + curMonth - 1);
    }

    public void scrollToNext() {
        show(shownIndex + 1);
    }

    public void scrollToPre() {
        show(shownIndex - 1);
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) {
            selected.add(key(c.getYear(), c.getMonth(), c.getDay()));
        }
        invalidate();
    }

    private void show(int index) {
        shownIndex = Math.max(minIndex, Math.min(maxIndex, index));
        invalidate();
        if (shownIndex != reportedIndex && onMonthChangeListener != null) {
            reportedIndex = shownIndex;
            onMonthChangeListener.onMonthChange(shownIndex / 12, shownIndex % 12 + 1);
        }
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / 7 * 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        paint.setTextSize(Math.min(cellW, cellH) * 0.4f);
        int year = shownIndex / 12;
        int month = shownIndex % 12 + 1;
        for (int i = 0; i < 7; i++) {
            paint.setColor(Color.GRAY);
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), cellH * 0.6f, paint);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = cellH * (cell / 7 + 1.5f);
            float r = Math.min(cellW, cellH) * 0.4f;
            boolean marked = selected.contains(key(year, month, day));
            if (marked) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF3D7BFF);
                canvas.drawCircle(cx, cy, r, paint);
            } else if (year == curYear && month == curMonth && day == curDay) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFF3D7BFF);
                canvas.drawCircle(cx, cy, r, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(marked ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
        }
    }
}
