// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

/**
 * Axis labels. The formatter is JavaScript source, kept as text (this stand-in runs no script).
 */
public class AALabels {
    public Boolean enabled;
    public AAStyle style;
    public String formatter;

    public AALabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AALabels style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AALabels formatter(String prop) {
        formatter = prop;
        return this;
    }
}
