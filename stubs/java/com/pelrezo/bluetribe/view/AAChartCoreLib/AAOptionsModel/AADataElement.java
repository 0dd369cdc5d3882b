// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

/**
 * One data point: its y value and its own colour.
 */
public class AADataElement {
    public Number y;
    public Object color;

    public AADataElement y(Number prop) {
        y = prop;
        return this;
    }

    public AADataElement color(Object prop) {
        color = prop;
        return this;
    }
}
