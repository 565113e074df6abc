// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see GeocodeSearch.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    /** The nearest place answers whatever the radius. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // The coordinate type is ignored too.
        this.point = point;
    }
}
