// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: a marker's icon, never drawn here.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
