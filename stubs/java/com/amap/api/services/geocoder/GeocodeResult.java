// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: no forward geocoding here.
package com.amap.api.services.geocoder;

/**
 * Empty here; AMap's holds the geocoded addresses.
 */
public class GeocodeResult {
}
