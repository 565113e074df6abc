// Stand-in for the AMap search SDK (com.amap.api.services), which needs the vendor's servers: see PlaceList.
package com.amap.api.services.core;

/**
 * Not a Throwable here, unlike AMap's AMapException.
 */
public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
