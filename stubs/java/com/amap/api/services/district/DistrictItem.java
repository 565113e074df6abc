// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: a province, city or district of PlaceList.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {

    private final String name;
    private final String adcode;
    private final String level;
    private double latitudes;
    private double longitudes;
    private int places;

    DistrictItem(String name, String adcode, String level) {
        this.name = name;
        this.adcode = adcode;
        this.level = level;
    }

    void add(LatLonPoint place) {
        latitudes += place.getLatitude();
        longitudes += place.getLongitude();
        places++;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    /** "province", "city" or "district". */
    public String getLevel() {
        return level;
    }

    /** The middle of the area's places. */
    public LatLonPoint getCenter() {
        // Averages the matched places' coordinates, unlike AMap, which gives the area's own centre
        // from its data.
        return new LatLonPoint(latitudes / places, longitudes / places);
    }
}
