// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served on
// Maven Central). This is a stand-in written for this build, not the library: the chart description
// settings.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
