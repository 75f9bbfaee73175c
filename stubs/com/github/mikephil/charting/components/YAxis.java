// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served on Maven
// Central). This is a stand-in written for this build, not the library: the settings of a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
