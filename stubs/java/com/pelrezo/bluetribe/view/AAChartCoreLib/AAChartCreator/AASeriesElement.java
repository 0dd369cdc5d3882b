// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator;

/**
 * One series: its points, each a Number or an AADataElement.
 */
public class AASeriesElement {
    public Object[] data;

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
