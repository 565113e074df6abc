// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see DistanceSearch.
package com.amap.api.services.route;

/**
 * No duration or ids, unlike AMap's DistanceItem.
 */
public class DistanceItem {

    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    /** In metres. */
    public float getDistance() {
        return distance;
    }
}
