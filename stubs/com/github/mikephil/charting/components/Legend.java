// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served on Maven
// Central). This is a stand-in written for this build, not the library: the legend settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
