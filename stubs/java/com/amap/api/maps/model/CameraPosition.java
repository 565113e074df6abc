// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device.
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
