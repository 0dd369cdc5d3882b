// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): shows the chart plainly on a Canvas. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AADataElement;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAYAxis;

/**
 * Draws each series as dots joined by lines, in the theme colour (a point with its own colour keeps
 * it), over the y axis' tick positions (their values as labels) or, without ticks, the data's range.
 */
public class AAChartView extends View {

    /**
     * The chart is drawn on a Canvas here; the real AAChartView is a WebView that renders the
     * options with Highcharts JavaScript.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAOptions options;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    private static double value(Object point) {
        Object y = point instanceof AADataElement ? ((AADataElement) point).y : point;
        return y instanceof Number ? ((Number) y).doubleValue() : 0;
    }

    private static int color(Object color, int fallback) {
        try {
            return color == null ? fallback : Color.parseColor(color.toString());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null || options.chartModel == null || options.chartModel.series == null) {
            return;
        }
        AAChartModel model = options.chartModel;
        AAYAxis yAxis = options.yAxis;
        float density = getResources().getDisplayMetrics().density;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        Object[] ticks = yAxis == null ? null : yAxis.tickPositions;
        if (ticks != null && ticks.length > 1) {
            for (Object tick : ticks) {
                min = Math.min(min, value(tick));
                max = Math.max(max, value(tick));
            }
        } else {
            for (Object series : model.series) {
                for (Object point : ((AASeriesElement) series).data) {
                    min = Math.min(min, value(point));
                    max = Math.max(max, value(point));
                }
            }
        }
        if (max <= min) {
            max = min + 1;
        }
        float left = 32 * density;
        float top = 8 * density;
        float height = getHeight() - 2 * top;
        float width = getWidth() - left - top;
        paint.setTextSize(10 * density);
        paint.setColor(Color.GRAY);
        // The label formatter, style, title, grid lines and axis visibility are ignored here;
        // ticks print as their raw values.
        if (ticks != null && (yAxis.labels == null || !Boolean.FALSE.equals(yAxis.labels.enabled))) {
            for (Object tick : ticks) {
                float y = (float) (top + height * (max - value(tick)) / (max - min));
                canvas.drawText(String.valueOf(tick), 2 * density, y, paint);
            }
        }
        // Only the first theme colour is used for every series here, while the real chart cycles
        // through the theme series by series.
        int theme = model.colorsTheme != null && model.colorsTheme.length > 0 ? color(model.colorsTheme[0], Color.BLUE) : Color.BLUE;
        float radius = (model.markerRadius == null ? 4 : model.markerRadius.floatValue()) * density / 2;
        for (Object series : model.series) {
            Object[] data = ((AASeriesElement) series).data;
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; data != null && i < data.length; i++) {
                float x = left + (data.length == 1 ? width / 2 : width * i / (data.length - 1));
                float y = (float) (top + height * (max - value(data[i])) / (max - min));
                paint.setColor(theme);
                paint.setStrokeWidth(2 * density);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                Object own = data[i] instanceof AADataElement ? ((AADataElement) data[i]).color : null;
                paint.setColor(color(own, theme));
                canvas.drawCircle(x, y, radius, paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
