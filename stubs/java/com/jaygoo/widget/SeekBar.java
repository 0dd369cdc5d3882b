// Stand-in for com.jaygoo.widget.SeekBar (the RangeSeekBar library, not served by any registry here):
// the thumb of a RangeSeekBar with its indicator text.
package com.jaygoo.widget;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    private String indicatorText;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    /**
     * The text shown above the thumb.
     */
    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        rangeSeekBar.invalidate();
    }

    String getIndicatorText() {
        return indicatorText;
    }
}
