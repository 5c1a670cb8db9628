/* Stand-in for Baidu's BitmapDescriptorFactory. */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {

    /**
     * Keeps the view itself here; Baidu draws the view into a bitmap.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
