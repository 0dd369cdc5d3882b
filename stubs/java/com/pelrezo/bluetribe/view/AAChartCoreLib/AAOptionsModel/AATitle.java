// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

public class AATitle {
    public String text;
    public AAStyle style;

    public AATitle text(String prop) {
        text = prop;
        return this;
    }

    public AATitle style(AAStyle prop) {
        style = prop;
        return this;
    }
}
