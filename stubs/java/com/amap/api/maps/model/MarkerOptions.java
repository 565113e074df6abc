// Stand-in for the AMap map SDK (com.amap.api.maps), which needs native code and a device: markers are never drawn here.
package com.amap.api.maps.model;

public class MarkerOptions {

    /**
     * Every setter here ignores its argument; AMap's MarkerOptions keeps it.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
