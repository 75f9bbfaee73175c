// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served on
// Maven Central). This is a stand-in written for this build, not the library: the settings of an
// axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Kept exactly as given, whereas MPAndroidChart clamps the label count to the range 2 to 25.
     */
    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    /**
     * Null until a formatter is set, whereas the library returns a default formatter in that case.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
