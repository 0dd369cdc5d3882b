// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

public class AAScrollablePlotArea {
    /**
     * None of these is read by the stub's chart, so it never scrolls.
     */
    public Number minWidth;
    public Float opacity;
    public Number scrollPositionX;

    public AAScrollablePlotArea minWidth(Number prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea opacity(Float prop) {
        opacity = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Number prop) {
        scrollPositionX = prop;
        return this;
    }
}
