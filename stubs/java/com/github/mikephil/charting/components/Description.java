/* Stand-in for MPAndroidChart 3.0.x's Description. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
