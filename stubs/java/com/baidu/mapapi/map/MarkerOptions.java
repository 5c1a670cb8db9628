/* Stand-in for Baidu's MarkerOptions. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /**
     * Ignored here; Baidu sets the marker's z-index.
     */
    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    /**
     * Ignored here; Baidu lets the marker be dragged.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    Marker toMarker() {
        return new Marker(position, icon, extraInfo);
    }
}
