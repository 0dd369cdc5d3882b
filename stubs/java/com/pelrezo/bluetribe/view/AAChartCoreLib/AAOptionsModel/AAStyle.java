// Stand-in for the AAChartCore chart library kept under view.AAChartCoreLib (a chart renderer, not
// rebuilt): an option model that keeps what is set. Only the members the app calls.
package com.pelrezo.bluetribe.view.AAChartCoreLib.AAOptionsModel;

public class AAStyle {
    public String color;
    public Number fontSize;
    public String fontWeight;

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }

    public static AAStyle style(String color, Number fontSize, String fontWeight) {
        AAStyle style = new AAStyle().color(color);
        style.fontSize = fontSize;
        style.fontWeight = fontWeight;
        return style;
    }
}
