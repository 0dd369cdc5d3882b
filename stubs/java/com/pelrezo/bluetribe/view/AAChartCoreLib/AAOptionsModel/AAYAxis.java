// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

public class AAYAxis {
    /**
     * Only tickPositions and labels.enabled affect the stub's chart; the real one honours all of
     * these.
     */
    public Boolean visible;
    public Number lineWidth;
    public Object[] tickPositions;
    public AALabels labels;
    public Number gridLineWidth;
    public AATitle title;

    public AAYAxis visible(Boolean prop) {
        visible = prop;
        return this;
    }

    public AAYAxis lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AAYAxis tickPositions(Object[] prop) {
        tickPositions = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }

    public AAYAxis gridLineWidth(Number prop) {
        gridLineWidth = prop;
        return this;
    }

    public AAYAxis title(AATitle prop) {
        title = prop;
        return this;
    }
}
