// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see GeocodeSearch.
package com.amap.api.services.geocoder;

/**
 * Only the city here; AMap's holds the full address.
 */
public class RegeocodeAddress {

    private final String city;

    RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
