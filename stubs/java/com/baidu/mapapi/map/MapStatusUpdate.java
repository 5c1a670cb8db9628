/* Stand-in for Baidu's MapStatusUpdate: a change of the map's status. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    private final MapStatus status;
    private final Float zoom;

    MapStatusUpdate(MapStatus status, Float zoom) {
        this.status = status;
        this.zoom = zoom;
    }

    MapStatus apply(MapStatus current) {
        return status != null ? status : new MapStatus(current.target, zoom);
    }
}
