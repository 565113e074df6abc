// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: where the camera is to go.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
