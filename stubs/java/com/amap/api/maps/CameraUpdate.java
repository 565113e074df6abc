// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: where the camera is to go.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final Float zoom;

    /** A null zoom keeps the camera's zoom. */
    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
