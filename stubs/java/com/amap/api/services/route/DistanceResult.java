// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see DistanceSearch.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {

    private final List<DistanceItem> distanceResults;

    DistanceResult(List<DistanceItem> distanceResults) {
        this.distanceResults = distanceResults;
    }

    /** One per origin, in the query's order. */
    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
