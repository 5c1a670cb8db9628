/*
 * Stand-in for Baidu's BaiduMap: keeps the map's status, the user's location and the markers
 * added; each marker shows in the MapView and its tap reaches the OnMarkerClickListener.
 */
package com.baidu.mapapi.map;

import android.view.View;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * The new status is applied at once here; Baidu animates the change.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.apply(mapStatus);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        // Only MarkerOptions work in this stub, and any other options throw ClassCastException;
        // Baidu also takes other kinds of overlay options.
        final Marker marker = ((MarkerOptions) options).toMarker();
        View view = marker.getIcon().getView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        mapView.addView(view);
        return marker;
    }
}
