/*
 * Stand-in for Baidu's MapView (a map renderer on a device, not rebuilt): a plain view that lists
 * the markers added to its BaiduMap, each as the view it was drawn from; a tap on one reaches the
 * map's OnMarkerClickListener.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {

    private final BaiduMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
