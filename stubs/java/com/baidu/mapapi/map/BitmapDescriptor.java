/* Stand-in for Baidu's BitmapDescriptor: a marker's icon, kept as the view it was made from. */
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    private final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    View getView() {
        return view;
    }
}
