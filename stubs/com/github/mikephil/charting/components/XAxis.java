// Stand-in for MPAndroidChart (not served by the registry): the chart's x axis, under the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
