// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator;

import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

/**
 * Of these fields, the stub's AAChartView draws only colorsTheme, markerRadius and series; the
 * rest, which the real chart honours, are kept and ignored.
 */
public class AAChartModel {
    public String chartType;
    public String markerSymbolStyle;
    public Boolean dataLabelsEnabled;
    public Object[] colorsTheme;
    public String stacking;
    public Number markerRadius;
    public Boolean tooltipEnabled;
    public Boolean xAxisLabelsEnabled;
    public Integer xAxisTickInterval;
    public Boolean legendEnabled;
    public AAScrollablePlotArea scrollablePlotArea;
    public Object[] series;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel markerSymbolStyle(String prop) {
        markerSymbolStyle = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel stacking(String prop) {
        stacking = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean prop) {
        tooltipEnabled = prop;
        return this;
    }

    public AAChartModel xAxisLabelsEnabled(Boolean prop) {
        xAxisLabelsEnabled = prop;
        return this;
    }

    public AAChartModel xAxisTickInterval(Integer prop) {
        xAxisTickInterval = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel series(Object[] prop) {
        series = prop;
        return this;
    }

    /**
     * Only the model is linked here; the real method turns every setting into chart options.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartModel = this;
        return options;
    }
}
