// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

import com.pelrezo.bluetribe.view.AAChartCoreLib.AAChartCreator.AAChartModel;

/**
 * The whole chart: the model it was made from and its y axis.
 */
public class AAOptions {
    public AAChartModel chartModel;
    public AAYAxis yAxis;

    public AAOptions yAxis(AAYAxis prop) {
        yAxis = prop;
        return this;
    }
}
