// Stand-in for the AMap location SDK (com.amap.api.location), which needs a device and the vendor's servers: see AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    String province;
    String city;
    String district;
    String adCode;
    String cityCode;
    String address;
    String poiName;
    int errorCode;

    AMapLocation() {
        super("amap");
    }

    /** 0: located; 12: no location permission. */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Always this one country here, unlike the SDK, which returns the country it located.
     */
    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
